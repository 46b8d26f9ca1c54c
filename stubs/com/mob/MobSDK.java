// Stand-in for com.mob.MobSDK (not served here): the SDK is not part of this build, so the user's privacy
// choice changes nothing.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
