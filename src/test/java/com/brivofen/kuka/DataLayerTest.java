package com.brivofen.kuka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.LoginBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Api as the view models call it, against the backend stand-in; the answers arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final List<Object> answers = new ArrayList<>();
    private final Consumer<Object> onNext = answers::add;
    private Api api;

    @Before
    public void setUp() {
        Backend.get();
        api = Api.getInstance(AppRepository.getInstance(), d -> {
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T answer() {
        Settle.run();
        assertEquals(1, answers.size());
        return (T) answers.remove(0);
    }

    @Test
    public void loginChecksThePassword() {
        api.login(Backend.PHONE, Backend.PASSWORD, "imei", d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        UserOrderInfo<LoginBean> right = answer();
        assertEquals(200, right.getStatus());
        assertFalse(right.getData().getToken().isEmpty());

        api.login(Backend.PHONE, "wrong-pass", "imei", d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        UserOrderInfo<LoginBean> wrong = answer();
        assertNotEquals(200, wrong.getStatus());
    }

    @Test
    public void registerNeedsTheCodeThatWasSent() {
        String phone = "1390000" + (System.nanoTime() % 1000 + 1000);
        api.sendRegisterCode(phone, d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        AppConfigInfo sent = answer();
        assertEquals(200, sent.getStatus());
        String code = sent.getMessage().replaceAll("\\D", "");

        api.register(phone, "000000".equals(code) ? "111111" : "000000", "pass1234", "", d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        assertNotEquals(200, ((AppConfigInfo) answer()).getStatus());

        api.register(phone, code, "pass1234", "", d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        assertEquals(200, ((AppConfigInfo) answer()).getStatus());

        api.login(phone, "pass1234", "imei", d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        assertEquals(200, ((UserOrderInfo<?>) answer()).getStatus());
    }

    @Test
    public void ordersPageBySizeAndEnd() {
        Backend.login();
        int[] sizes = new int[3];
        for (int page = 1; page <= 3; page++) {
            api.getOrderList(page, 10, d -> {
            }, onNext, Throwable::printStackTrace, () -> {
            });
            UserOrderInfo<OrderListBean> orders = answer();
            sizes[page - 1] = orders.getData().getList().size();
        }
        assertEquals(10, sizes[0]);
        assertTrue(sizes[1] > 0 && sizes[1] < 10);
        assertEquals(0, sizes[2]);
    }

    @Test
    public void signInOncePerDay() {
        Backend.login();
        api.addSignIn(d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        UserOrderInfo<?> first = answer();
        api.addSignIn(d -> {
        }, onNext, Throwable::printStackTrace, () -> {
        });
        UserOrderInfo<?> second = answer();
        assertTrue(first.getStatus() == 200 || "今日已签到".equals(first.getMessage()));
        assertNotEquals(200, second.getStatus());
        assertEquals("今日已签到", second.getMessage());
    }

    @Test
    public void anExpiredTokenAnswers10009() {
        Backend.get().expireToken(Backend.login());
        api.userInfo(onNext, Throwable::printStackTrace, () -> {
        });
        assertEquals(10009, ((UserOrderInfo<?>) answer()).getStatus());
    }
}
