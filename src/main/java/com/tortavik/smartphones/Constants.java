/*
 * Builds the API and image base URLs from the api.host system property or a default host.
 */
package com.tortavik.smartphones;

public interface Constants {
	String API_HOST = System.getProperty("api.host", "203.0.113.4");
	String API_URL = "http://" + API_HOST + "/phone/api/";
	String API_IMAGES_URL = "http://" + API_HOST + "/mrphone/images/";
}
