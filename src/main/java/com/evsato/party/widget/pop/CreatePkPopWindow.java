/*
 * Bottom popup for setting up a red-versus-blue PK in a party room, with up to four members per
 * team and a duration. Both team grids start with four empty seats. Tapping a grid or an add
 * button opens a shared team picker fed with the seat list and current seat from setSeats; its
 * listener puts the chosen members into the matching grid. The default duration comes from the PK
 * config request, and the time picker can replace it. Creating first checks that both teams hold a
 * real member, then posts the member ids and duration and passes the new PK id to the listener
 * before closing.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.party.api.PartyApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyTeamAdapter;
import com.evsato.party.entity.dto.PartyPkSaveDto;
import com.evsato.party.entity.dto.PkTimeDto;
import com.evsato.party.entity.req.SavePkReq;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Team code 1 means red and 2 means blue, both here and when talking to the team picker; a seat
 * whose user id is 0 counts as an empty slot.
 */
public class CreatePkPopWindow extends BaseBottomPop implements View.OnClickListener {
    private CommonItemView pkTimeItem;
    /**
     * Created lazily on the first team tap and reused for both teams; the dismiss listener
     * destroys it and sets it to null, so the next open builds it again from the current seats.
     */
    private ChoosePkTeamPopWindow teamPopWindow;
    private ChoosePkTeamTimePopWindow timePopWindow;
    private TextView createPkButton;

    private PartyTeamAdapter redTeamAdapter;
    private PartyTeamAdapter blueTeamAdapter;

    private String partyId;
    /**
     * Used only if the config request fails or returns no options; otherwise the first configured
     * option replaces it.
     */
    private int pkDuration = 15;

    /**
     * Raw list of LantaRenSeat set through setSeats; it is handed to the team picker when the
     * picker is first created.
     */
    private List seats;
    private LantaRenSeat currentSeat;

    protected CompositeDisposable disposables;
    private final PartyApi partyApi;

    public CreatePkPopWindow(Context context, String partyId) {
        super(context);
        this.partyId = partyId;
        disposables = new CompositeDisposable();
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        initViews();
        // On close, the select flag (red) and blueSelect flag (blue) are cleared on every room
        // seat and on the current seat, so the next picker shows everyone as free. Nothing is
        // reset if the picker was never opened.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (teamPopWindow != null) {
                    if (seats != null && seats.size() > 0) {
                        int size = seats.size();
                        for (int i = 0; i < size; i++) {
                            ((LantaRenSeat) seats.get(i)).setSelect(false);
                            ((LantaRenSeat) seats.get(i)).setBlueSelect(false);
                        }
                    }
                    if (currentSeat != null) {
                        currentSeat.setBlueSelect(false);
                        currentSeat.setSelect(false);
                    }
                    teamPopWindow.onDestroy();
                    teamPopWindow = null;
                }
            }
        });
    }

    private void initViews() {
        View closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        createPkButton = (TextView) findViewById(R.id.tv_create_pk);
        createPkButton.setOnClickListener(this);

        pkTimeItem = (CommonItemView) findViewById(R.id.item_pk_time);
        pkTimeItem.setOnClickListener(this);

        ImageView redAddButton = (ImageView) findViewById(R.id.iv_red_add);
        redAddButton.setOnClickListener(this);

        ImageView blueAddButton = (ImageView) findViewById(R.id.iv_blue_add);
        blueAddButton.setOnClickListener(this);

        RecyclerView redTeamRecyclerView = (RecyclerView) findViewById(R.id.rv_red_team);
        redTeamRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        redTeamAdapter = new PartyTeamAdapter();
        redTeamRecyclerView.setAdapter(redTeamAdapter);

        RecyclerView blueTeamRecyclerView = (RecyclerView) findViewById(R.id.rv_blue_team);
        blueTeamRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        blueTeamAdapter = new PartyTeamAdapter();
        blueTeamRecyclerView.setAdapter(blueTeamAdapter);

        // Four placeholder seats numbered 0 to 3, handed to both grids so each team starts with
        // four empty slots.
        List<LantaRenSeat> seats = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            seats.add(new LantaRenSeat(i));
        }
        redTeamAdapter.setList(seats);
        blueTeamAdapter.setList(seats);

        redTeamAdapter.addChildClickViewIds(R.id.iv_del);
        redTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> onRedItemChildClick(adapter, view, position));

        blueTeamAdapter.addChildClickViewIds(R.id.iv_del);
        blueTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> onBlueItemChildClick(adapter, view, position));

        blueTeamAdapter.setOnItemClickListener((adapter, view, position) -> onBlueItemClick(adapter, view, position));
        redTeamAdapter.setOnItemClickListener((adapter, view, position) -> onRedItemClick(adapter, view, position));

        loadPkTimeOptions();
    }

    /**
     * Deleting a red member clears its red flag so the picker offers it again. The seat is then
     * removed and a blank seat is appended, keeping four slots: 4 seats, delete one, 3 left, add a
     * blank, 4 again.
     */
    private void onRedItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_del) {
            if (redTeamAdapter.getData().get(position) != null) {
                redTeamAdapter.getData().get(position).setSelect(false);
                redTeamAdapter.remove(redTeamAdapter.getData().get(position));
                if (redTeamAdapter.getData().size() < 4) {
                    redTeamAdapter.addData(new LantaRenSeat());
                }
            }
        }
    }

    /**
     * Same as the red delete handler, but it clears the blueSelect flag.
     */
    private void onBlueItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_del) {
            if (blueTeamAdapter.getData().get(position) != null) {
                blueTeamAdapter.getData().get(position).setBlueSelect(false);
                blueTeamAdapter.remove(blueTeamAdapter.getData().get(position));
                if (blueTeamAdapter.getData().size() < 4) {
                    blueTeamAdapter.addData(new LantaRenSeat());
                }
            }
        }
    }

    /**
     * The picker is built with the team that first opened it, so setTeam is called each time to
     * switch it to blue before showing.
     */
    private void onBlueItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (teamPopWindow == null) {
            teamPopWindow = new ChoosePkTeamPopWindow(getContext(), 2, seats, currentSeat);
        }
        teamPopWindow.setTeam(2);
        teamPopWindow.showPopupWindow();
        refreshTeamSelection();
    }

    private void onRedItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (teamPopWindow == null) {
            teamPopWindow = new ChoosePkTeamPopWindow(getContext(), 1, seats, currentSeat);
        }
        teamPopWindow.setTeam(1);
        teamPopWindow.showPopupWindow();
        refreshTeamSelection();
    }

    /**
     * Same steps as onRedItemClick. onTeamAddClick installs it as the red grid's item listener
     * after the red add button is tapped.
     */
    private void onRedTeamPick(BaseQuickAdapter adapter, View view, int position) {
        if (teamPopWindow == null) {
            teamPopWindow = new ChoosePkTeamPopWindow(getContext(), 1, seats, currentSeat);
        }
        teamPopWindow.setTeam(1);
        teamPopWindow.showPopupWindow();
        refreshTeamSelection();
    }

    /**
     * Opens the picker for the given team code. Red (1) also swaps the red grid's item listener.
     * Any other code only builds the picker and shows nothing.
     */
    private void onTeamAddClick(int team) {
        if (teamPopWindow == null) {
            teamPopWindow = new ChoosePkTeamPopWindow(getContext(), team, seats, currentSeat);
        }
        if (redTeamAdapter != null && team == 1) {
            redTeamAdapter.setOnItemClickListener((adapter, view, position) -> onRedTeamPick(adapter, view, position));
            teamPopWindow.setTeam(team);
            teamPopWindow.showPopupWindow();
            refreshTeamSelection();
        }
        if (blueTeamAdapter != null && team == 2) {
            teamPopWindow.setTeam(team);
            teamPopWindow.showPopupWindow();
            refreshTeamSelection();
        }
    }

    /**
     * Runs once when the views are created. The first entry of pk_duration becomes both the stored
     * duration and the label, formed as the minute number followed by the entry's text; for
     * example, minute 10 with text "min" shows "10min". A null data object or an empty list keeps
     * 15 and the layout's label.
     */
    public void loadPkTimeOptions() {
        disposables.add(
            partyApi.getPkConfig()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PkTimeDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PkTimeDto> response) {
                        if (response.getData() != null) {
                            if (response.getData().getPk_duration() != null &&
                                    response.getData().getPk_duration().size() > 0) {
                                pkDuration = response.getData().getPk_duration()
                                        .get(0).getMinute();
                                pkTimeItem.setRightText(
                                        response.getData()
                                                .getPk_duration()
                                                .get(0)
                                                .getMinute() + response.getData().getPk_duration().get(0).getText());
                            }
                        }
                    }
                })
        );
    }

    /**
     * Must be called before the first team tap to take effect, because the picker copies these
     * references only when it is first created.
     */
    public void setSeats(List seats, LantaRenSeat currentSeat) {
        this.seats = seats;
        this.currentSeat = currentSeat;
    }

    /**
     * Only seats with a non-zero user id are sent, so blank padding seats are skipped; the ids are
     * cast to int. Nothing is sent unless both grids have at least one item, which the four-slot
     * padding keeps true.
     */
    public void submitPk() {
        List<Integer> red = new ArrayList<>();
        List<Integer> blue = new ArrayList<>();
        if (redTeamAdapter != null && redTeamAdapter.getData().size() > 0 && blueTeamAdapter != null && blueTeamAdapter.getData().size() > 0) {
            for (int i = 0; i < redTeamAdapter.getData().size(); i++) {
                if (redTeamAdapter.getData().get(i).getUser_id() != 0) {
                    red.add((int) redTeamAdapter.getData().get(i).getUser_id());
                }
            }
            for (int i = 0; i < blueTeamAdapter.getData().size(); i++) {
                if (blueTeamAdapter.getData().get(i).getUser_id() != 0) {
                    blue.add((int) blueTeamAdapter.getData().get(i).getUser_id());
                }
            }
            SavePkReq request = new SavePkReq();
            request.blue = blue;
            request.red = red;
            request.duration = pkDuration;
            request.party_id = partyId;
            disposables.add(
                    partyApi.savePk(request)
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(
                                new ResponseObserver<BaseResponse<PartyPkSaveDto>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<PartyPkSaveDto> response) {
                                        // If the response data is null, the listener is not called
                                        // and the popup stays open.
                                        if (response.getData() != null) {
                                            // The caller receives the server's pk_info_id together
                                            // with the exact request that was sent, including the
                                            // member ids and duration.
                                            if (onPkCreatedListener != null) {
                                                onPkCreatedListener.onPkCreated(
                                                        response.getData().pk_info_id,
                                                        request);
                                            }
                                            dismiss();
                                        }
                                    }
                                }
                        )
            );
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_create_pk) {
            // Members are counted by non-zero user id, not by grid size, because blank seats keep
            // each grid at four items.
            int redCount = 0;
            int blueCount = 0;

            for (int i = 0; i < redTeamAdapter.getData().size(); i++) {
                if (redTeamAdapter.getData().get(i).getUser_id() != 0) {
                    redCount++;
                }
            }
            for (int i = 0; i < blueTeamAdapter.getData().size(); i++) {
                if (blueTeamAdapter.getData().get(i).getUser_id() != 0) {
                    blueCount++;
                }
            }
            // Both teams need at least one real member; otherwise a toast is shown and nothing is
            // sent.
            if (redCount <= 0 || blueCount <= 0) {
                Utils.toast(getContext().getString(R.string.choose_pk_member));
                return;
            }

            submitPk();
        } else if (id == R.id.item_pk_time) {
            if (timePopWindow == null) {
                timePopWindow = new ChoosePkTeamTimePopWindow(getContext());
            }
            // The listener is set again on every open, replacing the previous one; a chosen option
            // updates the duration and label the same way the config response does.
            timePopWindow.setTimeListener(new ChoosePkTeamTimePopWindow.TimeSelectListener() {
                @Override
                public void onTimeChosen(PkTimeDto.PkTimeInfo timeInfo) {
                    pkDuration = timeInfo.getMinute();
                    pkTimeItem.setRightText(timeInfo.getMinute() + timeInfo.getText());
                }
            });
            timePopWindow.showPopupWindow();
        } else if (id == R.id.item_pk_rule) {
        } else if (id == R.id.iv_red_add) {
            onTeamAddClick(1);
        } else if (id == R.id.iv_blue_add) {
            onTeamAddClick(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_create_pk);
    }

    /**
     * Points the picker's result at the grids. It is called after every show because the same
     * picker serves both teams.
     */
    private void refreshTeamSelection() {
        teamPopWindow.setTeamListener(new ChoosePkTeamPopWindow.TeamSelectListener() {
            @Override
            public void onTeamChosen(int team, List list) {
                // Pad the chosen team with empty seats up to four
                if (team == 1) {
                    // Pads the chosen list up to four slots; for example, 1 chosen member gets 3
                    // blank seats. A list of four or more is left unchanged, since the count is
                    // zero or negative.
                    int size = 4 - list.size();
                    for (int i = 0; i < size; i++) {
                        list.add(new LantaRenSeat());
                    }
                    redTeamAdapter.setList(list);
                } else {
                    int size = 4 - list.size();
                    for (int i = 0; i < size; i++) {
                        list.add(new LantaRenSeat());
                    }
                    blueTeamAdapter.setList(list);
                }

                // The button turns orange when both grids have items and gray otherwise.
                if (redTeamAdapter.getData().size() > 0 && blueTeamAdapter.getData().size() > 0) {
                    createPkButton.setBackgroundResource(R.drawable.bg_orange_radius25);
                } else {
                    createPkButton.setBackgroundResource(R.drawable.bg_gray_radius25);
                }
            }
        });
    }

    public interface OnPkCreatedListener {
        void onPkCreated(int pkInfoId, SavePkReq req);
    }

    public CreatePkPopWindow.OnPkCreatedListener onPkCreatedListener;

    public void setOnPkCreatedListener(CreatePkPopWindow.OnPkCreatedListener listener) {
        this.onPkCreatedListener = listener;
    }
}
