/*
 * Shows a summary screen of the user's products. onViewCreated starts a request through net,
 * attaches the shared adapter and wires every tile to open a detail screen. When the response
 * arrives, setData fills six totals, shows any non-zero status badges and puts today's policies
 * into the same adapter. setData calls requireView, so it must only run while the fragment's view
 * exists; the success callback in net checks for this before calling it.
 */
package com.calderio.mixcode.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.adapter.PromotedDetailAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiService
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.RetrofitManager
import com.calderio.mixcode.ui.home.InsuranceDetailAc
import com.calderio.mixcode.ui.home.ToPromoteDetailAc
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.ui.mall.util.click
import com.calderio.mixcode.ui.model.MyProductBean
import com.calderio.mixcode.ui.model.ToPromotedDetailBeanModel
import com.calderio.mixcode.utils.TransformUtils

class MyToPromotedFragment : BaseFragmentNew() {
    override fun getTitleText(): String ="";

    /**
     * Left empty; the data for this screen is fetched by net, which onViewCreated calls.
     */
    override fun loadData() {
    }

    override fun provideContentViewId(): Int = R.layout.fragment_mytopromoted;

    /**
     * Created once per fragment instance, so onViewCreated attaches this same adapter to the
     * RecyclerView each time the view is created.
     */
    private var adapter = PromotedDetailAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the list adapter is attached. setData runs only when the
        // response arrives, and only while this fragment's view still exists.
        net()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter=adapter
        // The lambda's adapter parameter shadows the field. Every item must be a
        // ToPromotedDetailBeanModel, or the cast throws ClassCastException. The whole item goes to
        // InsuranceDetailAc as the "bean" extra.
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean=adapter.getItem(i) as ToPromotedDetailBeanModel
            val intent=Intent(activity, InsuranceDetailAc::class.java)
            intent.putExtra("bean",bean)
            startActivity(intent)
        }
        val layoutTop1=requireView().findViewById<LinearLayout>(R.id.layoutTop1);
        // Of the six top tiles, layoutTop1 and layoutTop4 send no "status" extra. The other four
        // send status 2, so ToPromoteDetailAc sees no status for tiles 1 and 4.
        layoutTop1.click{
            startActivity(Intent(activity, ToPromoteDetailAc::class.java))
        }
        val layoutTop2=requireView().findViewById<LinearLayout>(R.id.layoutTop2);
        layoutTop2.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",2)
            startActivity(intent)
        }
        val layoutTop3=requireView().findViewById<LinearLayout>(R.id.layoutTop3);
        layoutTop3.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",2)
            startActivity(intent)
        }
        val layoutTop4=requireView().findViewById<LinearLayout>(R.id.layoutTop4);
        layoutTop4.click{
            startActivity(Intent(activity, ToPromoteDetailAc::class.java))
        }
        val layoutTop5=requireView().findViewById<LinearLayout>(R.id.layoutTop5);
        layoutTop5.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",2)
            startActivity(intent)
        }
        val layoutTop6=requireView().findViewById<LinearLayout>(R.id.layoutTop6);
        layoutTop6.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",2)
            startActivity(intent)
        }

        val layoutCenter1=requireView().findViewById<RelativeLayout>(R.id.layoutCenter1);
        // Each center tile sends its own status. layoutCenter1 sends 1, layoutCenter2 sends 3,
        // layoutCenter3 sends 2, layoutCenter4 sends 4 and layoutCenter5 sends 0.
        layoutCenter1.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",1)
            startActivity(intent)
        }
        val layoutCenter2=requireView().findViewById<RelativeLayout>(R.id.layoutCenter2);
        layoutCenter2.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",3)
            startActivity(intent)
        }
        val layoutCenter3=requireView().findViewById<RelativeLayout>(R.id.layoutCenter3);
        layoutCenter3.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",2)
            startActivity(intent)
        }
        val layoutCenter4=requireView().findViewById<RelativeLayout>(R.id.layoutCenter4);
        layoutCenter4.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",4)
            startActivity(intent)
        }
        val layoutCenter5=requireView().findViewById<RelativeLayout>(R.id.layoutCenter5);
        layoutCenter5.click{
            val intent=Intent(activity, ToPromoteDetailAc::class.java)
            intent.putExtra("status",0)
            startActivity(intent)
        }
    }

    /**
     * Uses requireView, which throws IllegalStateException if the fragment has no view, so callers
     * must check view first as net does. Totals come from allTotalSum (all time) and todayTotalSum
     * (today), in the order count, success count, money.
     */
    fun setData(bean: MyProductBean) {
        // toatlNum is the field name on the model as it stands.
        requireView().findViewById<TextView>(R.id.topTv1).text = bean.allTotalSum.toatlNum.toString()
        requireView().findViewById<TextView>(R.id.topTv2).text = bean.allTotalSum.succNum.toString()
        requireView().findViewById<TextView>(R.id.topTv3).text = bean.allTotalSum.totalMoney.toString()
        requireView().findViewById<TextView>(R.id.topTv4).text = bean.todayTotalSum.toatlNum.toString()
        requireView().findViewById<TextView>(R.id.topTv5).text = bean.todayTotalSum.succNum.toString()
        requireView().findViewById<TextView>(R.id.topTv6).text = bean.todayTotalSum.totalMoney.toString()

        // A badge is made visible and filled only when its count is above zero. For example, with
        // waitPayNum 0, tv_center_num1 keeps whatever visibility and text it already has.
        if (bean.statusSum.waitPayNum>0){
            requireView().findViewById<TextView>(R.id.tv_center_num1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num1).text = bean.statusSum.waitPayNum.toString()

        }
        if (bean.statusSum.overCancelNum>0){
            requireView().findViewById<TextView>(R.id.tv_center_num2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num2).text = bean.statusSum.overCancelNum.toString()

        }
        if (bean.statusSum.totalSuccNum>0){
            requireView().findViewById<TextView>(R.id.tv_center_num3).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num3).text = bean.statusSum.totalSuccNum.toString()

        }
        if (bean.statusSum.payFailNum>0){
            requireView().findViewById<TextView>(R.id.tv_center_num4).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_center_num4).text = bean.statusSum.payFailNum.toString()

        }
        // Replaces the list contents with today's policies; the click listener set in
        // onViewCreated reads items back from here.
        adapter.setNewData(bean.todayPolicyList)
    }

    /**
     * Builds the ApiService from RetrofitManager's shared instance and subscribes once per call,
     * so each call makes a new request.
     */
    fun net() {
        RetrofitManager.getInstance().create(ApiService::class.java)
            .myProductQuery()
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<MyProductBean>>() {
                override fun onResult(obj: BaseModel<MyProductBean>) {
                    // Both the success and the error path dismiss the loading indicator.
                    dismissLoading()
                    // The response can arrive after the view is destroyed. The null check keeps
                    // setData from throwing, and a null obj.obj skips the update.
                    if (this@MyToPromotedFragment.view != null) obj.obj?.apply {
                        setData(this)
                    }
                }

                // Errors are only printed, and the screen keeps its layout's default values.
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                }
            })
    }
}
