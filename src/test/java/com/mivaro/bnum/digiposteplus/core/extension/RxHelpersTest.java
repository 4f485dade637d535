package com.mivaro.bnum.digiposteplus.core.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxHelpersTest {

    @Before
    public void runOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingIsOnWhileTheWorkRunsAndOffWhenItEndsOrFails() {
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        CompletableSubject work = CompletableSubject.create();
        RxHelpersKtKt.withLoading(work, loading).subscribe(() -> { }, error -> { });
        idle();
        assertEquals(Boolean.TRUE, loading.getValue());
        work.onComplete();
        idle();
        assertEquals(Boolean.FALSE, loading.getValue());

        CompletableSubject failing = CompletableSubject.create();
        RxHelpersKtKt.withLoading(failing, loading).subscribe(() -> { }, error -> { });
        idle();
        assertEquals(Boolean.TRUE, loading.getValue());
        failing.onError(new IOException("down"));
        idle();
        assertEquals(Boolean.FALSE, loading.getValue());
    }

    @Test
    public void subscribeWithErrorsPostsTheErrorOnlyOnFailure() {
        LiveEvent<Throwable> errorEvent = new LiveEvent<>();
        IOException failure = new IOException("timeout");
        RxHelpersKtKt.subscribeWithErrors(Single.just("ok"), errorEvent, ScopeProvider.UNBOUND);
        RxHelpersKtKt.subscribeWithErrors(Completable.complete(), errorEvent, ScopeProvider.UNBOUND);
        idle();
        assertNull(errorEvent.getValue());

        RxHelpersKtKt.subscribeWithErrors(Single.<String>error(failure), errorEvent, ScopeProvider.UNBOUND);
        idle();
        assertSame(failure, errorEvent.getValue());
    }
}
