/*
 * Runs a slowly scrolling feed of red-envelope rows. Each resume asks the presenter for data. The
 * response goes through dataResults into the pending queue `list`. showRedData seeds the adapter
 * with up to 4 rows, then keeps message 1 pending on mHandler. Each message moves one entry from
 * the queue into the adapter and schedules the next. Pausing, hiding or a popup event cancels the
 * loop; resuming, unhiding or a loop event restarts it. Tapping an unclaimed row posts
 * RewardAdShow and remembers the row, and a later RedEnvelopeReceive event marks that row claimed.
 */
package com.zalvatra.lsdsj.features.home.redPacketFragmet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.RedEnvelopeAdapter;
import com.zalvatra.lsdsj.adapter.RedEnvelopeEntity;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.bean.RedEnvelopeLoop;
import com.zalvatra.lsdsj.bean.RedEnvelopeReceive;
import com.zalvatra.lsdsj.bean.RedListEnvelopeBean;
import com.zalvatra.lsdsj.bean.RewardAdShow;
import com.zalvatra.lsdsj.databinding.FragmentRedPacketBinding;
import com.zalvatra.lsdsj.utils.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketFragment extends BaseMvpFragment<RedPacketPresenter> implements RedPacketContract.View{
    private boolean mFirstLoad = true;
    /**
     * True while a popup is up, set when receiveRedEnvelopeLoop gets loop false; onResume does not
     * restart the feed while it is set.
     */
    private boolean mRedPopShow = false;
    /**
     * Entries waiting to be shown; rows are taken from the head.
     */
    private final List<RedListEnvelopeBean.DataDTO.ListDTO> list = new ArrayList<>();
    private final RedEnvelopeAdapter mRedEnvelopeAdapter = new RedEnvelopeAdapter(getActivity());
    /**
     * Last list from the server; the queue is refilled from it so the feed repeats.
     */
    private List<RedListEnvelopeBean.DataDTO.ListDTO> initialData = new ArrayList<>();
    /**
     * Carries each server list from showClaimResult to the observer registered in onResume.
     */
    private final UnPeekLiveData<List<RedListEnvelopeBean.DataDTO.ListDTO>> dataResults = new UnPeekLiveData<>();
    private FragmentRedPacketBinding mBinding;
    /**
     * Every message moves one queued entry into the adapter and then calls showRedData, which
     * schedules the next message or pauses. An empty queue makes remove(0) throw inside tryCatch,
     * so nothing is added and showRedData still runs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        tryCatch(() -> {
            RedListEnvelopeBean.DataDTO.ListDTO dto = list.remove(0);
            mRedEnvelopeAdapter.add(new RedEnvelopeEntity(dto));
            // Keeps at most 10 rows: adding an 11th makes 11 > 10, so the oldest row goes and 10
            // remain.
            if (mRedEnvelopeAdapter.getItemCount() > 10) {
                mRedEnvelopeAdapter.removeAt(0);
            }
            //平滑滚动到最后一条
            if (mBinding != null) {
                mBinding.recyclerView.smoothScrollToPosition(mRedEnvelopeAdapter.getItemCount() - 1);
            }
        });
        showRedData();
        return true;
    });
    private long mPreTime = 0;
    private int mClickPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mRedEnvelopeAdapter);
    }

    public static RedPacketFragment newInstance(String json) {
        RedPacketFragment fragment = new RedPacketFragment();
        Bundle args = new Bundle();
        args.putString("JSON", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before the fragment has an activity; ad rows bind only with one.
        mRedEnvelopeAdapter.setActivity(getActivity());
        // Ignores taps within 300 ms of the last accepted one and taps on rows already claimed;
        // mClickPos is what receiveRedUpdateState later updates.
        mRedEnvelopeAdapter.addOnItemChildClickListener(R.id.ivRedClick, (adapter, view, position) -> tryCatch(() -> {
            if (System.currentTimeMillis() - mPreTime > 300 && !mRedEnvelopeAdapter.getItem(position).getBean().isIs_click()) {
                mPreTime = System.currentTimeMillis();
                mClickPos = position;
                EventBus.getDefault().post(new RewardAdShow());
            }
        }));
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroyView, so each created view
        // registers once.
        mBinding = FragmentRedPacketBinding.inflate(inflater, container, false);
        tryCatch(() -> EventBus.getDefault().register(RedPacketFragment.this));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mRedPopShow) {
            showRedData();
        }

        /**
         * 网络请求结果
         */
        dataResults.removeObservers(getViewLifecycleOwner()); // one observer, however often resumed
        // Appends new entries and only starts the feed when the queue was empty; a non-empty queue
        // is already being drained by the running loop.
        dataResults.observe(getViewLifecycleOwner(), resultBean -> {
            boolean wasEmpty = list.isEmpty();
            list.addAll(resultBean);
            if (wasEmpty) {
                showRedData();
            }
        });
        // Data is requested again on every resume, so each response is appended to the queue.
        requsetResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending message so no rows are added while the fragment is not in front.
        pauseScroll();
    }

    private void showRedData() {
        tryCatch(() -> {
            // A hidden fragment or an empty queue stops the loop instead of scheduling.
            if (isHidden() || list.isEmpty()) {
                pauseScroll();
                return;
            }
            // The hasMessages check keeps two loops from stacking, since resume, unhide, loop
            // events, responses and the handler itself all call here.
            if (!mHandler.hasMessages(1)) {
                // The first batch is shown at once. With 6 queued, 4 rows are added and 2 stay
                // queued.
                if (mRedEnvelopeAdapter.getItemCount() == 0) {
                    //最多先放入4条
                    int min = Math.min(list.size(), 4);
                    for (int i = 0; i < min; i++) {
                        RedListEnvelopeBean.DataDTO.ListDTO dto = list.remove(0);
                        mRedEnvelopeAdapter.add(new RedEnvelopeEntity(dto));
                    }
                }
                // One new row every 2600 ms.
                mHandler.sendEmptyMessageDelayed(1, 2600);
            }
            // When 2 or fewer entries remain, the queue is replaced by the full server list so the
            // feed repeats. With 2 left and 20 in initialData, the queue becomes those 20 and the
            // 2 leftovers are dropped.
            if (list.size() <=2) {
                list.clear();
                list.addAll(initialData);
        }
    });
}

    /**
     * 红包领取后更改状态
     *
     * @param redEnvelopeReceive 到账信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedUpdateState(RedEnvelopeReceive redEnvelopeReceive) {
        // A negative mClickPos means no row has been tapped yet.
        if (isHidden() || mClickPos < 0) {
            return;
        }
        tryCatch(() -> {
            mRedEnvelopeAdapter.getItem(mClickPos).getBean().setIs_click(true);
            // The "receiver" payload lets the adapter rebind only the changed part of that row.
            mRedEnvelopeAdapter.notifyItemChanged(mClickPos, "receiver");
        });

    }

    /**
     * 首页tab切换
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // showRedData pauses when hidden and resumes when shown, so one call covers both
        // directions.
        showRedData();
    }

    /**
     * 红包弹窗展示或者消失
     *
     * @param redEnvelopeLoop 弹窗信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRedEnvelopeLoop(RedEnvelopeLoop redEnvelopeLoop) {
        if (isHidden()) {
            return;
        }
        tryCatch(() -> {
            // Loop false means a popup has appeared, so the feed stops; loop true restarts it.
            if (!redEnvelopeLoop.isLoop()) {
                mRedPopShow = true;
                pauseScroll();
            } else {
                mRedPopShow = false;
                showRedData();
            }
        });
    }


    /**
     * Clears every pending message, which ends the scroll loop until showRedData schedules again.
     */
    private void pauseScroll() {
        //传null时移除所有的 Callback 和 Message
        mHandler.removeCallbacksAndMessages(null);
    }
    private void requsetResult() {
        presenter.claimRedPacket();
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter();
    }

    @Override
    public void showClaimResult(RedListEnvelopeBean result) {
        // Only code 200 updates the screen; any other code leaves the coins and the queue as they
        // are.
        if (200 == result.getCode()) {
        RedListEnvelopeBean.DataDTO data = result.getData();
        int coins = data.getCoins();
        mBinding.tvGoldNum.setText("" + coins);
        // The new list becomes the refill source and is delivered to the observer on the main
        // thread.
        initialData = data.getList();
        dataResults.postValue(initialData);
        }
    }
    /**
     * Swallows any Exception after printing it, so a failing step in the handler or an event
     * callback does not crash the screen.
     */
    private void tryCatch(Runnable body) {
        try {
            body.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        tryCatch(() -> {
            // The isRegistered check avoids unregistering when the register in onCreateView did
            // not succeed.
            if (EventBus.getDefault().isRegistered(RedPacketFragment.this)) {
                EventBus.getDefault().unregister(RedPacketFragment.this);
            }
        });
    }
}
