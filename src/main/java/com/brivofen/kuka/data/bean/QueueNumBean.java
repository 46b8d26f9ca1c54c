/*
 * Unwrapped reply of queue/getQueueNum; it has no fields, so Gson maps no keys into it.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class QueueNumBean implements Serializable {
}
