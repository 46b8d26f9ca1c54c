/*
 * Declares no fields; the result type of bannerInfo.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class BannerResult implements Serializable {
}
