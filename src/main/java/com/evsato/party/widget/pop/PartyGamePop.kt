/*
 * Bottom sheet that shows games in a four-column grid, dismisses itself when one is tapped and
 * passes that game to the listener. The game list can arrive before or after onCreate finds the
 * RecyclerView. bindAdapter runs from both places and builds the adapter only once both are
 * present. The companion keeps one weakly held popup per context, which touching outside or
 * pressing back dismisses.
 */
package com.evsato.party.widget.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.popup.PopupDefaults
import com.lxj.xpopup.core.BottomPopupView
import com.evsato.party.R
import com.evsato.party.adapter.PartyGameAdapter
import com.evsato.party.entity.GameBean
import java.lang.ref.WeakReference

class PartyGamePop constructor(context: Context) : BottomPopupView(context) {

    private var recyclerView: RecyclerView?=null

    private var gameList:List<GameBean> ?=null
    interface OnGameClickListener{
        fun onGameClick(gameBean: GameBean)
    }


    override fun onCreate() {
        super.onCreate()
        recyclerView=findViewById(R.id.recycler)
        recyclerView?.layoutManager=GridLayoutManager(context,4)
        bindAdapter()
    }




    /**
     * 加载适配器
     *
     */
    private fun bindAdapter() {
        val list=gameList
        val rv=recyclerView
        if (list==null||rv==null)
            return
        val adapter= PartyGameAdapter()
        adapter.setList(list)
        rv.adapter=adapter
        // The listener is read at click time, so a listener set after the adapter was built still
        // receives clicks.
        adapter.setOnItemClickListener { _, _, i ->
            dismiss()
            val listener = gameClickListener
            if (listener!=null){
                listener.onGameClick(adapter.getItem(i))
            }
        }

    }

    private var gameClickListener:OnGameClickListener?=null
    /**
     * Returns the popup so calls can be chained.
     */
    fun setOnGameClickListener(onGameClickListener:OnGameClickListener):PartyGamePop{
        gameClickListener=onGameClickListener
        return this
    }


    fun setGames(gameList:List<GameBean> ) {
        this.gameList=gameList
        bindAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_party_game
    }


    companion object{
        /**
         * One shared popup while it is in use, rebuilt when a different context asks for it.
         */
        private var instance: WeakReference<PartyGamePop>? = null
        private var contextRef:WeakReference<Context> ?=null
        @JvmStatic
        fun obtain(context: Context):PartyGamePop{
            // Reuse the popup while it belongs to the same context
            var pop=instance?.get()
            // A new popup is built if no context is stored, if the caller's context differs from
            // the stored one or that one has been collected, or if the popup itself has been
            // collected. A collected context reads as null and so never equals the caller's.
            if (contextRef==null||context!=contextRef?.get()||pop==null){
                contextRef= WeakReference(context)
                pop=PopupDefaults.Builder(context)
                    .setDismissOnTouchOutside(true)
                    .setDismissOnBackPressed(true)
                    .applyTo(PartyGamePop(context)) as PartyGamePop
                instance=WeakReference(pop)
            }
            return pop
        }


    }


}
