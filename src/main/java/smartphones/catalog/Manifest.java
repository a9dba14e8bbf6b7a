/*
 * Exposes the app's C2D_MESSAGE permission name as a constant string.
 */
package smartphones.catalog;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "smartphones.catalog.permission.C2D_MESSAGE";
    }

}
