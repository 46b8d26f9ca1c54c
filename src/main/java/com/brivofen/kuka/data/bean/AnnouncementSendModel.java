package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class AnnouncementSendModel implements Serializable {
}
