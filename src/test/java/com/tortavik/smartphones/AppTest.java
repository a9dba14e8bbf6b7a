/*
 * Runs the app's screens under Robolectric against a MockWebServer on port 18080 that serves one
 * canned JSON body per screen. start enqueues that body, builds and sets up the activity, then
 * waits until the single progress dialog has been shown and dismissed, meaning the load finished.
 * Each test then checks what was rendered and which Intent a tap starts. Because the dispatcher
 * fails fast, any request beyond the queued one gets a 404, which the error test relies on.
 */
package com.tortavik.smartphones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true); // 404 once the queue is empty
        server.start(18080); // api.host in pom.xml
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds. Each round idles the main
     * looper so results posted there by observeOn get delivered. It fails if the condition is
     * still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private <T extends BaseActivity> ActivityController<T> start(Class<T> screen, String body, Intent extras)
            throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        // setup drives the activity through create, start and resume, so the request is already
        // sent when it returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        await(() -> dialogs.size() == 1 && !dialogs.get(0).isShowing()); // the progress dialog went
        return controller;
    }

    @Test
    public void brandsListsTheServedBrandsAndOpensOne() throws Exception {
        // Forty brands make the list overflow the screen, so Brand 40 only shows after the
        // fast-scroll step below.
        StringBuilder brands = new StringBuilder("[{\"name\":\"Apple\"},{\"name\":\"Sony Ericsson\"}");
        for (int i = 3; i <= 40; i++) brands.append(",{\"name\":\"Brand ").append(i).append("\"}");
        BrandsActivity activity = start(BrandsActivity.class, brands + "]", new Intent()).get();
        await(() -> activity.mRecyclerView.getChildCount() > 0);
        assertEquals("Apple", ((TextView) activity.mRecyclerView.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.mAdView.getVisibility());

        // Row 1 is Sony Ericsson; the started Intent must carry it under brand_name, the
        // EXTRA_BRAND_NAME key.
        activity.mRecyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sony Ericsson", next.getStringExtra("brand_name"));

        // In the stub, a touch at the scroller's full height gives fraction 1. That scrolls to
        // position round(1 * 39) = 39, Brand 40, which becomes the last laid-out child.
        activity.mFastScroll.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, activity.mFastScroll.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        TextView last = (TextView) activity.mRecyclerView.getChildAt(activity.mRecyclerView.getChildCount() - 1);
        assertEquals("Brand 40", last.getText().toString());
    }

    @Test
    public void brandProductsLoadsTheEncodedBrandAndOpensAPhone() throws Exception {
        BrandProductsActivity activity = start(BrandProductsActivity.class, "[{\"id\":3,\"name\":\"Xperia X10\"}]",
                new Intent().putExtra("brand_name", "Sony Ericsson")).get();
        // The space in the brand name arrives percent-encoded as %20 in the path.
        assertEquals("/phone/api/brand/Sony%20Ericsson", server.takeRequest().getPath());
        assertEquals("Sony Ericsson", activity.getTitle());
        assertEquals(1, activity.mList.getCount());

        shadowOf(activity.mList).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, next.getIntExtra(DetailsActivity.EXTRA_PRODUCT_ID, 0));
        assertEquals("Xperia X10", next.getStringExtra(DetailsActivity.EXTRA_PRODUCT_NAME));
    }

    private ActivityController<DetailsActivity> details(String images) throws Exception {
        String body = "[{\"CAT\":\"Display\",\"PROPS\":[{\"PROPN\":\"Size\",\"PROPV\":\"4.7 in\"}]},{\"images\":\"" + images + "\"}]";
        return start(DetailsActivity.class, body, new Intent()
                .putExtra(DetailsActivity.EXTRA_PRODUCT_ID, 7).putExtra(DetailsActivity.EXTRA_PRODUCT_NAME, "iPhone 7"));
    }

    @Test
    public void detailsShowsATabPerCategoryThenTheGallery() throws Exception {
        ActivityController<DetailsActivity> controller = details("2");
        DetailsActivity activity = controller.get();
        assertEquals("iPhone 7", activity.getSupportActionBar().getTitle());
        assertEquals("Display", activity.mTabLayout.getTabAt(0).getText());
        assertEquals("Gallery", activity.mTabLayout.getTabAt(1).getText());
        assertEquals("Size", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("4.7 in", ((TextView) activity.findViewById(R.id.value)).getText().toString());
        assertEquals(View.VISIBLE, activity.mAdView.getVisibility());

        // With images "2" and product id 7, the gallery must hold two URLs, the second being
        // API_IMAGES_URL + "7/2.jpg".
        activity.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        GridView images = (GridView) activity.findViewById(R.id.images);
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(Constants.API_IMAGES_URL + "7/2.jpg", images.getAdapter().getItem(1));

        // Saving state and writing the Bundle to a Parcel throws if anything saved cannot be
        // parcelled, so this checks the screen's saved state.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        state.writeToParcel(Parcel.obtain(), 0);
    }

    @Test
    public void detailsWithNoPicturesShowsOnlyTheSpecTabs() throws Exception {
        // An empty images value leaves only the Display tab, with no Gallery.
        assertEquals(1, details("").get().mTabLayout.getTabCount());
    }

    @Test
    public void aFailedLoadShowsTheErrorDialogAndRetryLoadsAgain() throws Exception {
        // No body is enqueued, so the fail-fast dispatcher answers 404 and the load fails.
        Robolectric.setupActivity(BrandsActivity.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The first shown dialog, the progress one, must already be dismissed while the error
        // AlertDialog is up.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button must send a second request.
        await(() -> server.getRequestCount() == 2);
    }
}
