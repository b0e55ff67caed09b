/*
 * The constructor builds the views, then asks the server for the gift tabs and the coin balance;
 * the tabs fill the title row and the pager together, one page per tab. Gifts picked in a page
 * arrive through GiftSelectListener and are remembered per page. Send posts toUserId, the chosen
 * gift and the number, then reloads the balance and plays the returned gift's SVGA effect, taking
 * the file from DownloadHelper.FILE_PATH or downloading it there first. Every request is held in
 * one CompositeDisposable that onDestroy disposes.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.GifTitleAdapter;
import com.evsato.lib_common.adapter.GiftChildVpAdapter;
import com.evsato.lib_common.adapter.GiftWheatAdapter;
import com.evsato.lib_common.entity.GifTitleDto;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.RxUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import listener.GiftSelectListener;

/**
 * The gift panel for one user: the gifts by tab (GifTitleAdapter) in pages of eight
 * (GiftChildVpAdapter), the coin balance, the number to send (GiftNumberPopWindow) and the send
 * button. A sent gift's effect (its SVGA file, downloaded once into DownloadHelper.FILE_PATH)
 * plays over the panel.
 */
public class GiftPopWindow extends BaseBottomPop implements GiftSelectListener, View.OnClickListener {

    /**
     * Empty from the seat constructor until a seated user is found; a seat click replaces it, and
     * sendGift sends whatever it holds at that moment.
     */
    private String toUserId;
    private final PublicService publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
    /**
     * Once onDestroy disposes it, RxJava disposes anything added to it afterwards right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The download's completion is posted here, so playFile touches the views on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GifTitleAdapter titleAdapter;
    private GiftChildVpAdapter pageAdapter;
    private ViewPager2 viewPager;
    private TickerView coinText;
    private TextView numberText;
    private SVGAImageView effectView;
    private GiftNumberPopWindow numberPopWindow;

    /**
     * Null until a gift is picked or a page is shown; after a swipe it holds that page's
     * remembered gift.
     */
    private GiftDto selectedGift;
    /**
     * The count sent with each gift: 1 until GiftNumberPopWindow picks another, and it is kept
     * across sends.
     */
    private int number = 1;

    /**
     * initViews must run before both loads, because their callbacks write to the adapters and to
     * coinText.
     */
    public GiftPopWindow(Context context, String toUserId) {
        super(context);
        this.toUserId = toUserId;
        initViews();
        loadGifts();
        loadCoin();
    }

    /**
     * The gift panel of a voice room: the users on its seats (GiftWheatAdapter) above the gifts;
     * the gift goes to the one chosen, the first of them at the start.
     */
    public GiftPopWindow(Context context, List<LantaRenSeat> seats) {
        // The other constructor builds the views and starts both loads; the seat row is set up
        // only after that.
        this(context, "");
        List<LantaRenSeat> seated = new ArrayList<>();
        for (LantaRenSeat seat : seats) {
            // User id 0 marks an empty seat. Example: seats with users 0, 7 and 9 give the list
            // [7, 9], with 7 selected and toUserId "7".
            if (seat.getUser_id() != 0) {
                // isEmpty() is true only for the first seated user, so exactly one seat starts
                // selected.
                seat.setSelect(seated.isEmpty());
                seated.add(seat);
            }
        }
        // With no seated user, toUserId stays empty.
        if (!seated.isEmpty()) {
            toUserId = String.valueOf(seated.get(0).getUser_id());
        }
        RecyclerView wheatRecycler = findViewById(R.id.wheat_recy);
        wheatRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        GiftWheatAdapter wheatAdapter = new GiftWheatAdapter();
        wheatAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (LantaRenSeat seat : seated) {
                // Compared by identity, so only the clicked seat stays marked.
                seat.setSelect(seat == seated.get(position));
            }
            toUserId = String.valueOf(seated.get(position).getUser_id());
            // Two rows change (the old mark and the new one), so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });
        wheatRecycler.setAdapter(wheatAdapter);
        wheatAdapter.setList(seated);
        wheatRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_gift);
    }

    private void initViews() {
        RecyclerView titleRecycler = findViewById(R.id.gif_title_recy);
        titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new GifTitleAdapter(false);
        // The pager's page callback then moves the active mark in the title row.
        titleAdapter.setOnItemClickListener((adapter, view, position) -> viewPager.setCurrentItem(position));
        titleRecycler.setAdapter(titleAdapter);

        viewPager = findViewById(R.id.vp);
        pageAdapter = new GiftChildVpAdapter(this);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // each tab keeps the gift chosen in it
                selectedGift = pageAdapter.getGift(position);
                // Title index i matches page i because loadGifts builds both lists from the same
                // tabs in the same order.
                List<GifTitleDto> titles = titleAdapter.getData();
                for (int i = 0; i < titles.size(); i++) {
                    titles.get(i).is_active = i == position;
                }
                titleAdapter.notifyDataSetChanged();
            }
        });

        coinText = findViewById(R.id.tv_coin);
        numberText = findViewById(R.id.tv_more);
        numberText.setText(String.valueOf(number));
        effectView = findViewById(R.id.svga_image_view);
        effectView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Hidden when an effect ends; playFile shows it again for the next one.
                effectView.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        // All three click targets share onClick, which tells them apart by id.
        numberText.setOnClickListener(this);
        findViewById(R.id.tv_send_gift).setOnClickListener(this);
        findViewById(R.id.coin_go).setOnClickListener(this);
    }

    private void loadGifts() {
        disposables.add(publicService.giftList()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<GifTitleDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GifTitleDto>> response) {
                        List<GifTitleDto> titles = response.getData();
                        // A response without data leaves the panel empty.
                        if (titles == null) {
                            return;
                        }
                        List<List<GiftDto>> pages = new ArrayList<>();
                        for (int i = 0; i < titles.size(); i++) {
                            // Marks the first tab active, matching page 0, which the pager shows
                            // after setList.
                            titles.get(i).is_active = i == 0;
                            // A tab with no gift list still gets an empty page, so page indexes
                            // keep matching title indexes.
                            pages.add(titles.get(i).list == null ? new ArrayList<>() : titles.get(i).list);
                        }
                        titleAdapter.setList(titles);
                        pageAdapter.setList(pages);
                    }
                }));
    }

    /** The coin balance, as the wallet shows it. */
    private void loadCoin() {
        ARouterUtils.getService(MineService.class).getDiamond(new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> response) {
                // A missing balance leaves the figure already shown.
                if (response.getData() != null && response.getData().coin != null) {
                    coinText.setText(response.getData().coin);
                }
            }
        });
    }

    @Override
    public void onGiftSelected(GiftDto gift) {
        selectedGift = gift;
        // Stored for the current page too, so that onPageSelected can restore this gift when the
        // user swipes back to it.
        pageAdapter.putGift(viewPager.getCurrentItem(), gift);
    }

    @Override
    public void onGiftChanged(GiftDto gift) {
        // A changed gift is handled as a new pick.
        onGiftSelected(gift);
    }

    @Override
    public void onPageChanged(int page) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_more) {
            // A new number popup is made on every tap; its listener dismisses it after a pick, and
            // its send-all does nothing here.
            numberPopWindow = new GiftNumberPopWindow(getContext(), new GiftNumberPopWindow.NumberSelectListener() {
                @Override
                public void onNumberSelected(int selected) {
                    number = selected;
                    numberText.setText(String.valueOf(selected));
                    numberPopWindow.dismiss();
                }

                @Override
                public void onSendAll() {
                }
            }, false, false, true);
            numberPopWindow.showPopupWindow();
        } else if (id == R.id.tv_send_gift) {
            sendGift();
        } else if (id == R.id.coin_go) {
            RechargePopWindow.createPopup(getContext(), 1, 2).show();
        }
    }

    private void sendGift() {
        // before any pick the first gift of the tab shown is the chosen one
        GiftDto gift = selectedGift != null ? selectedGift : pageAdapter.getGift(viewPager.getCurrentItem());
        // An empty tab or gifts not yet loaded give no gift, so nothing is sent.
        if (gift == null) {
            return;
        }
        // toUserId and number are read when send is tapped; a change made while the request runs
        // doesn't affect it.
        disposables.add(publicService.sendGift(toUserId, gift.id, number)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GiftDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<GiftDto> response) {
                        // Reloads the balance so the figure shown follows the server after the
                        // send.
                        loadCoin();
                        GiftDto sent = response.getData();
                        // The effect plays only when the response names an SVGA file.
                        if (sent != null && !TextUtils.isEmpty(sent.svga)) {
                            playEffect(sent.svga);
                        }
                    }
                }));
    }

    /** Plays the effect file, downloading it first when it isn't stored yet. */
    private void playEffect(String url) {
        // The stored name is DownloadHelper's file name up to its first dot: a name "rose.svga"
        // gives FILE_PATH/rose. completed() then plays the file from this same path.
        File file = new File(DownloadHelper.FILE_PATH, DownloadHelper.getFileNameFromFileUrl(url).split("\\.")[0]);
        if (file.exists()) {
            playFile(file);
            return;
        }
        // A failed download does nothing, so no effect is played.
        DownloadHelper.downloadGift(url, new DownloadHelper.DownloadListener() {
            @Override
            public void failed() {
            }

            @Override
            public void completed() {
                mainHandler.post(() -> playFile(file));
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private void playFile(File file) {
        try {
            // The animation starts in onComplete once decoding is done; a decode error shows
            // nothing.
            new SVGAParser(getContext()).decodeFromInputStream(new FileInputStream(file), file.getPath(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    effectView.setVisibility(View.VISIBLE);
                    effectView.setVideoItem(videoItem);
                    effectView.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, true, null, file.getName());
        } catch (IOException e) {
            // the stored file is gone: nothing to play
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so their callbacks don't update a panel that has
        // been destroyed.
        disposables.dispose();
    }
}
