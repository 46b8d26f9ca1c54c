/*
 * Declares no fields; the result type of getEarningsDetail.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class EarningsDetailBean implements Serializable {
}
