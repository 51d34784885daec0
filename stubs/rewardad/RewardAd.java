package rewardad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the reward-video ad service, which is not rebuilt here. It shows no ad: it reports
 * the ad shown and then watched to the end, on the main thread, as the real service would.
 */
public final class RewardAd {

    public interface Listener {
        void onAdShow();

        void onRewarded();
    }

    private RewardAd() {
    }

    public static void show(Activity activity, Listener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onAdShow);
        handler.post(listener::onRewarded);
    }
}
