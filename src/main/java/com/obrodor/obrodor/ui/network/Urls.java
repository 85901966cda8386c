package com.obrodor.obrodor.ui.network;

public class Urls {

    public static final String API = "https://app.rideshare.example";
}
