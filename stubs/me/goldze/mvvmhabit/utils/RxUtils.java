// Stand-in for me.goldze.mvvmhabit.utils.RxUtils (MVVM base library, not served here): the transformers
// every request chain composes.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class RxUtils {
    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Replaces any error with an exception whose message says what went wrong, the original as its cause. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Errors become a plain Exception here, unlike the library, which emits a
        // ResponseThrowable carrying a code.
        return upstream -> upstream.onErrorResumeNext(
                (Throwable e) -> Observable.error(new Exception(describe(e), e)));
    }

    private static String describe(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "连接失败";
        } else if (e instanceof JsonParseException) {
            return "解析错误";
        }
        return e.getMessage() != null ? e.getMessage() : "未知错误";
    }
}
