// Stand-in for cn.jiguang.api.utils.JCollectionAuth (push SDK, not served here): the push service is not part
// of this build, so the collection consent changes nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
