package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;
import com.brivofen.kuka.function.details.model.SignInViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {

    @Test
    public void aViewModelFromTheFactoryGetsItsDataThroughApi() {
        Backend.login();
        SignInViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(SignInViewModel.class);
        List<GetSginInInfoBean> received = new ArrayList<>();
        viewModel.sginInInfoEvent.observeForever(received::add);
        viewModel.getSignInInfo();
        Settle.run();
        assertEquals(1, received.size());
        assertEquals(7, received.get(0).getSignInCycleList().size());
    }

    @Test
    public void spUtilKeepsAnObjectAcrossANewRead() {
        SpUtil.writeObject("userInfo", new ArrayList<>(Arrays.asList("13800138000", "VIP")));
        assertEquals(Arrays.asList("13800138000", "VIP"), SpUtil.readObject("userInfo", ""));
        SpUtil.removeSp("userInfo");
        assertNull(SpUtil.readObject("userInfo", ""));
    }

    @Test
    public void richTextSpecialTextRunsItsClick() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        boolean[] clicked = {false};
        RichTextHelper.build(view).setCommonText("我已阅读并同意").setSpecialText("《隐私政策》", 0xFF3D7EFF, false, v -> clicked[0] = true);
        assertEquals("我已阅读并同意《隐私政策》", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(7, text.getSpanStart(spans[0]));
        spans[0].onClick(view);
        assertTrue(clicked[0]);
    }

    @Test
    public void urlWebActivityLoadsTheUrlItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlWebActivity.class)
                .putExtra("url", "https://company.example/privacy-policy.html").putExtra("title", "隐私政策");
        UrlWebActivity activity = Robolectric.buildActivity(UrlWebActivity.class, intent).setup().get();
        assertEquals("https://company.example/privacy-policy.html",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
