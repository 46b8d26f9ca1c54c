/*
 * Declares an empty public final class that has no declared fields or methods.
 */
package com.zennotec.analytics.common.utils;

public final class PhoneIdentifyUtils$$ExternalSyntheticApiModelOutline2 {
}
