package com.brivofen.kuka.data.bean;

/**
 * The register answer: a status and a message.
 */
public class RegisterResultBean extends AppConfigInfo {
}
