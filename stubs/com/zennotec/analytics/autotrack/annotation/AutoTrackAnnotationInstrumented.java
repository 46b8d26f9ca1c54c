// Stand-in for com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented (analytics SDK, not
// served here): marks a click handler the analytics build step has instrumented.
package com.zennotec.analytics.autotrack.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AutoTrackAnnotationInstrumented {
}
