/*
 * Shows a centred pop for picking up to four members of a PK team, where team 1 uses each
 * LantaRenSeat's red select flag and team 2 its blue one. One seat is shown apart as a large
 * avatar, and the other seats fill a four-column grid fed by seatList. The constructor only finds
 * views, so setTeam must be called afterwards: it sets the title, loads the avatar, fills the grid
 * and wires grid taps to toggleSeat. Grid taps, avatar taps and the add button all read the same
 * flags on the seat objects, through countSelected. The add button passes the picked seats to a
 * TeamSelectListener.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.party.R;
import com.evsato.party.adapter.ChoosePkTeamAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePkTeamPopWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Team being picked: 1 selects with isSelect (red), 2 with isBlueSelect (blue).
     */
    private int team;
    private final List seatList;
    /**
     * Seat shown as the avatar outside the grid; it counts toward the four-member limit like any
     * grid seat.
     */
    private final LantaRenSeat seat;

    private final TextView titleText;
    private final TextView addButton;
    private final ImageView avatarView;
    private final ImageView chooseIcon;

    private final ChoosePkTeamAdapter adapter;

    public TeamSelectListener teamListener;
    /**
     * Buffers reused on each add click; both are cleared again after the listener returns.
     */
    private final List<LantaRenSeat> redSelected = new ArrayList<>();
    private final List<LantaRenSeat> blueSelected = new ArrayList<>();

    public ChoosePkTeamPopWindow(Context context, int team, List seatList, LantaRenSeat seat) {
        super(context);
        this.team = team;
        this.seatList = seatList;
        this.seat = seat;

        titleText = findViewById(R.id.tv_team_title);
        addButton = findViewById(R.id.tv_add);
        addButton.setOnClickListener(this);
        avatarView = findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(this);
        chooseIcon = findViewById(R.id.iv_choose);
        chooseIcon.setOnClickListener(this);
        RecyclerView teamList = findViewById(R.id.rv_team);

        findViewById(R.id.iv_close).setOnClickListener(this);

        teamList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        adapter = new ChoosePkTeamAdapter();
        teamList.setAdapter(adapter);
        // Only the adapter learns the team here; the title, grid data and item click listener wait
        // for setTeam.
        adapter.setTeam(team);
    }

    /**
     * Flips the current team's flag on the tapped grid seat and refreshes the add button's count,
     * rejecting seats held by the other team or a pick beyond four.
     */
    private void toggleSeat(BaseQuickAdapter quickAdapter, View view, int position) {
        LantaRenSeat seat = adapter.getData().get(position);
        // Seats with user id 0 are empty, so taps on them do nothing.
        if (seat != null && seat.getUser_id() != 0){
            // Counted before the change, so the limit check sees the current total. If the avatar
            // seat and three grid seats are picked, count is 4 and a fifth pick is refused, while
            // un-picking a seat is still allowed.
            int count = countSelected();
            if(team == 1) {
                // A seat already on the blue team cannot join the red team; the else branch
                // applies the same rule the other way round.
                if(seat.isBlueSelect()){
                    Utils.toast(getContext().getString(R.string.member_been_choosed));
                    return;
                }

                if (!seat.isSelect()) {
                    if(count >= 4){
                        Utils.toast(getContext().getString(R.string.max_choose_four));
                        return;
                    }

                    count++;
                    seat.setSelect(!seat.isSelect());
                    adapter.setData(position, seat);
                }else{
                    seat.setSelect(!seat.isSelect());
                    adapter.setData(position, seat);
                    count--;
                }
            } else {
                if(seat.isSelect()){
                    Utils.toast(getContext().getString(R.string.member_been_choosed));
                    return;
                }

                if (!seat.isBlueSelect()) {
                    if(count >= 4){
                        Utils.toast(getContext().getString(R.string.max_choose_four));
                        return;
                    }

                    count++;
                    seat.setBlueSelect(!seat.isBlueSelect());
                    adapter.setData(position, seat);
                }else{
                    seat.setBlueSelect(!seat.isBlueSelect());
                    adapter.setData(position, seat);
                    count--;
                }
            }
            // With nothing picked, the button reads plain "add" and is disabled; otherwise it
            // shows the total, e.g. "add(3)".
            if(count == 0){
                addButton.setText(R.string.add);
                addButton.setEnabled(false);
            }else{
                addButton.setEnabled(true);
                addButton.setText(getContext().getString(R.string.add) + "(" + count + ")");
            }
        }
    }

    /**
     * 返回已选择的座位数
     */
    private int countSelected(){
        // Besides counting, this shows the avatar's check icon in the team colour when the avatar
        // seat is picked, so callers that hide the icon first get it back here.
        int count = 0;
        if(team == 1 && seat != null && seat.isSelect()){
            count++;
            chooseIcon.setImageResource(R.drawable.party_ic_red_choose);
            chooseIcon.setVisibility(View.VISIBLE);
        }

        if(team == 2 && seat != null && seat.isBlueSelect()){
            count++;
            chooseIcon.setImageResource(R.drawable.party_ic_blue_choose);
            chooseIcon.setVisibility(View.VISIBLE);
        }

        // Only the flag of the current team is counted, so seats picked by the other team are
        // ignored.
        for(int i = 0; i < adapter.getData().size(); i++){
            if(adapter.getData().get(i).isSelect() && team == 1){
                count++;
            }
            if(adapter.getData().get(i).isBlueSelect() && team == 2){
                count++;
            }
        }

        return count;
    }

    public void setTeam(int team) {
        this.team = team;
        titleText.setText(team == 1 ? R.string.choose_red_team_member : R.string.choose_blue_team_member);
        addButton.setBackgroundResource(this.team == 1 ? R.drawable.bg_pk_red_team_add : R.drawable.bg_pk_blue_team_add);
        if (seat != null) {
            if (seat.getUser_id() != 0) {
                // Icons that already start with "http" are used as is; others are relative paths
                // and get CommonUtil.getHttpUrlHead() put in front.
                if(seat.getIcon().startsWith("http")){
                    GlideUtils.loadCircleImage(getContext(), avatarView, seat.getIcon(), R.drawable.party_ic_member_empty);
                }else{
                    GlideUtils.loadCircleImage(getContext(), avatarView, CommonUtil.getHttpUrlHead() + seat.getIcon(), R.drawable.party_ic_member_empty);
                }
            } else {
                // An empty avatar seat cannot stay picked, so both team flags are cleared before
                // anything counts them.
                seat.setSelect(false);
                seat.setBlueSelect(false);
                avatarView.setImageResource(R.drawable.party_ic_member_empty);
                chooseIcon.setVisibility(View.INVISIBLE);
            }
        }else{
            chooseIcon.setVisibility(View.INVISIBLE);
        }

        if (adapter != null) {
            adapter.setTeam(this.team);
            // Grid taps are wired here and not in the constructor, so the grid reacts only after
            // setTeam has run.
            adapter.setOnItemClickListener((adapter, view, position) -> toggleSeat(adapter, view, position));

            // A null or empty seatList leaves the adapter's current data in place.
            if (seatList != null && seatList.size() > 0) {
                adapter.setList(seatList);
            }
            avatarView.setAlpha(1f);
            chooseIcon.setVisibility(View.INVISIBLE);
            // The avatar is dimmed to half opacity when its seat already belongs to the other
            // team.
            if(this.team == 1 && seat != null && seat.isBlueSelect()){
                avatarView.setAlpha(0.5f);
            }
            if(this.team == 2 && seat != null && seat.isSelect()){
                avatarView.setAlpha(0.5f);
            }
            // The button state is rebuilt from the seat flags, so seats picked in an earlier
            // session still count.
            int count = countSelected();
            if(count == 0){
                addButton.setText(R.string.add);
                addButton.setEnabled(false);
            }else{
                addButton.setText(getContext().getString(R.string.add) + "(" + count +")");
                addButton.setEnabled(true);
            }
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_choose_pk_team);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_add){
            // The result list holds the avatar seat first, when picked, and then picked grid seats
            // in grid order.
            redSelected.clear();
            blueSelected.clear();
            // Without a listener, the click does nothing and the pop stays open.
            if(teamListener != null){
                if(team == 1){
                    if(seat != null && seat.isSelect()){
                        redSelected.add(seat);
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect()) {
                            redSelected.add(adapter.getData().get(i));
                        }
                    }
                    teamListener.onTeamChosen(team, redSelected);
                }else{
                    if(seat != null && seat.isBlueSelect()){
                        blueSelected.add(seat);
                    }
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isBlueSelect()) {
                            blueSelected.add(adapter.getData().get(i));
                        }
                    }
                    teamListener.onTeamChosen(team, blueSelected);
                }
                // The list passed to onTeamChosen is emptied as soon as the call returns, so a
                // listener must copy it if it keeps the seats.
                redSelected.clear();
                blueSelected.clear();
                dismiss();
            }
        } else if (view.getId() == R.id.iv_avatar) {
            // Taps on a missing or empty avatar seat are ignored.
            if(seat == null || seat.getUser_id() == 0){
                return;
            }
            // Same rules as toggleSeat, applied to the avatar seat: the other team's seat is
            // refused and at most four may be picked.
            int count = countSelected();
            if(team == 1) {
                if(seat.isBlueSelect()){
                    Utils.toast(getContext().getString(R.string.member_been_choosed));
                    return;
                }

                if (!seat.isSelect()) {
                    if(count >= 4){
                        Utils.toast(getContext().getString(R.string.max_choose_four));
                        return;
                    }
                    count++;
                    seat.setSelect(!seat.isSelect());
                }else{
                    seat.setSelect(!seat.isSelect());
                    count--;
                }
            } else {
                if(seat.isSelect()){
                    Utils.toast(getContext().getString(R.string.member_been_choosed));
                    return;
                }

                if (!seat.isBlueSelect()) {
                    if(count >= 4){
                        Utils.toast(getContext().getString(R.string.max_choose_four));
                        return;
                    }
                    count++;
                    seat.setBlueSelect(!seat.isBlueSelect());
                }else{
                    seat.setBlueSelect(!seat.isBlueSelect());
                    count--;
                }
            }

            if(count == 0){
                addButton.setText(R.string.add);
                addButton.setEnabled(false);
            }else{
                addButton.setText(getContext().getString(R.string.add) + "(" + count +")");
                addButton.setEnabled(true);
            }
            // The check icon is redrawn from the flags after the toggle, so it hides when the
            // avatar seat is un-picked.
            chooseIcon.setVisibility(View.INVISIBLE);
            if(seat.isSelect()){
                chooseIcon.setImageResource(R.drawable.party_ic_red_choose);
                chooseIcon.setVisibility(View.VISIBLE);
            }
            if(seat.isBlueSelect()){
                chooseIcon.setImageResource(R.drawable.party_ic_blue_choose);
                chooseIcon.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Receives the team value and the picked LantaRenSeat objects, with the avatar seat first
     * when it is picked.
     */
    public interface TeamSelectListener{
        void onTeamChosen(int team, List seats);
    }

    public void setTeamListener(TeamSelectListener listener){
        this.teamListener = listener;
    }
}
