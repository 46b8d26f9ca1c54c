/*
 * Opens UrlWebActivity twice, once with a title extra and once with a null title, and reads it
 * through Robolectric's WebView shadow. Both runs must load the given URL. A page title sent to
 * the chrome client takes over the header only when no title extra was given.
 */
package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivofen.kuka.function.web.view.UrlWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlWebActivityTest {

    @Test
    public void urlWebActivityLoadsTheUrlItIsGivenUnderItsTitleElseThePagesOwn() {
        String[] titles = {"隐私政策", null};
        String[] shown = {"隐私政策", "页面标题"};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlWebActivity.class)
                    .putExtra("url", "https://company.example/privacy-policy.html").putExtra("title", titles[i]);
            UrlWebActivity activity = Robolectric.buildActivity(UrlWebActivity.class, intent).setup().get();
            WebView web = activity.findViewById(R.id.web_view);
            assertEquals("https://company.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
            // onReceivedTitle is called by hand, because Robolectric's WebView records the URL
            // without loading a page.
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "页面标题");
            assertEquals(shown[i], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        }
    }
}
