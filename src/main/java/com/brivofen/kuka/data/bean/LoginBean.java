package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
}
