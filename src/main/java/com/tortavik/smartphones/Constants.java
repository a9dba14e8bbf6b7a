package com.tortavik.smartphones;

public interface Constants {
	String API_URL = "http://203.0.113.4/phone/api/";
	String API_IMAGES_URL = "http://203.0.113.4/mrphone/images/";
}
