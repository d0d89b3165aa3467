package com.google.ads;

/**
 * Stand-in for the ad service's request: an empty request, as MainActivity builds it.
 */
public class AdRequest {
}
