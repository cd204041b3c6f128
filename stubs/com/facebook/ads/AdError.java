/*
 * Stand-in for the Facebook Audience Network ad error (an ad service, not rebuilt). No load fails
 * here, so none is made.
 */
package com.facebook.ads;

public class AdError {
}
