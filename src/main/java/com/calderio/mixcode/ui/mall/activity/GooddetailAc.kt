/*
 * Shows one mall product's detail page: it loads the product for the "id" extra, then fills the
 * banner, prices, sales, the latest review and two web pages for description and parameters. The
 * user picks a spec and quantity in a bottom dialog, then adds to the cart, buys now or toggles
 * the favorite. When an action needs a signed-in user and the stored user has no mobile number,
 * the page opens LoginActivity and sets a pending flag; onLoginChange replays that action once a
 * login event arrives. Buying first checks that the user's address lies in the merchant's service
 * area, using the cached addressInArea flag or a fresh queryDomainOpen call. The cartItem field
 * collects the chosen spec and goes to SureOrderActivity as a one-item list.
 */
package com.calderio.mixcode.ui.mall.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.ScreenUtils
import com.calderio.crcode.R
import com.calderio.mixcode.adapter.CommonVpAdapter
import com.calderio.mixcode.adapter.MagicCommonAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.AppState
import com.calderio.mixcode.event.LoginStatusEvent
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.image.GlideLoader
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.IntValueHolder
import com.calderio.mixcode.handler.StringListReceiver
import com.calderio.mixcode.ui.home.OnlineMessageActivity
import com.calderio.mixcode.ui.main.LoginActivity
import com.calderio.mixcode.ui.mall.adapter.BannerImageLoader
import com.calderio.mixcode.ui.mall.adapter.ImageLoadAdapter
import com.calderio.mixcode.ui.mall.adapter.SkuAdapter
import com.calderio.mixcode.ui.mall.bean.AddShopCarSucBean
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.calderio.mixcode.ui.mall.bean.GoodDetailBean
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean
import com.calderio.mixcode.ui.mall.fragment.WebFragment
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.strikethrough
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.mall.view.DraggableTouchListener
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransUtils
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_gooddetails.*
import kotlinx.android.synthetic.main.popwindow_detail.view.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Product detail activity; it implements BGABanner.Delegate so the banner can report image clicks
 * back to it.
 */
class GooddetailAc : BaseActivityNew(), BGABanner.Delegate<View, String> {
    /**
     * Set only after a queryDomainOpen answer in loadDefaultAddress or refreshAddressArea; when
     * true, the buy paths skip the area query and open order confirmation directly.
     */
    private var addressInArea: Boolean = false
    /**
     * Set when "add to cart" is tapped while logged out; onLoginChange clears it and sends the add
     * once login is reported.
     */
    private var pendingAddToCart: Boolean = false
    /**
     * Set by either favorite button while logged out; onLoginChange clears it and toggles the
     * favorite once login is reported.
     */
    private var pendingCollect: Boolean = false
    /**
     * Set by "buy" while logged out; cleared in onLoginChange, or in loadDefaultAddress when no
     * default address was cached at login time.
     */
    private var pendingBuy: Boolean = false
    /**
     * Content view of the spec dialog; null until showSpecPopup first runs, which onLoginChange
     * uses to choose the popup or page favorite call.
     */
    var mView: View? = null
    var dialog: DialogPlus? = null
    /**
     * Local copy of the product's favorite state, first read from the detail response and then
     * flipped by successful add and remove calls.
     */
    var favorite: Boolean = false
    /**
     * Merchant domain of the product, taken from the detail response; sent with favorites, the
     * area query and the address and area screens.
     */
    private var domainId: Int = 0
    /**
     * Read from the "id" extra and used as the detail query id, as the skuId for favorites and as
     * "skuId" for the evaluation list.
     */
    private var productId: Int = 0

    /**
     * 拿来评论用
     */
    private var spuId: Int = 0
    /**
     * Spec list shown in the dialog; replaced by the response's others list, and its size sets the
     * dialog height.
     */
    private var otherGoods: ArrayList<GoodDetailBean> = arrayListOf()
    var specAdapter = SkuAdapter()

    /**
     * Request code for the address picker; onActivityResult acts only on results carrying this
     * code.
     */
    private val requestCode: Int = 1001
    /**
     * Collects the spec picked in the dialog plus the product name; passed to addToCart by its sku
     * id and to SureOrderActivity as a whole.
     */
    private var cartItem: MyShopCarDetailsBean = MyShopCarDetailsBean()
    /**
     * Stays between 1 and 50 through the dialog's up and down buttons, and keeps its value when
     * the dialog is opened again.
     */
    var quantity: Int = 1
    /**
     * Product spu string from the detail response, sent along with each favorite add.
     */
    private var spu: String = ""
    /**
     * Main product image, used in the dialog and cart item for any spec that has no image of its
     * own.
     */
    private var imageUrl: String = ""

    /**
     * Shows the cart total on the floating badge: the balance is stored in AppState.totalCost and
     * rounded, so 12.6 shows "13"; the badge is hidden on error or when the total is zero or less.
     */
    private fun refreshCartCount() {

        CommonApi.queryBalance(object : CommonApi.BalanceCallback {
            override fun onError2() {
                floatShopCarNumber.visibility = View.GONE

            }

            override fun onSuccess(total: Double) {
                AppState.totalCost = total
                floatShopCarNumber.text = AppState.totalCost.roundToInt().toString()


                if (total > 0) {
                    floatShopCarNumber.visibility = View.VISIBLE
                } else {
                    floatShopCarNumber.visibility = View.GONE
                }
            }
        })


    }

    private fun showSpecPopup() {

        //规格列表两列显示所需的行数
        val lines = if (0 == otherGoods.size % 2) {
            // Two specs fit on a row, so an odd count needs one extra row: 5 specs give 5 / 2 + 1
            // = 3 rows.
            otherGoods.size / 2
        } else {
            otherGoods.size / 2 + 1
        }

        //按规格数量计算弹窗高度
        val dialogHeight = when {
            // This range is checked first, so 5 to 12 specs add 32dp per row; with a 2000px screen
            // and 6 specs, 2000 / 100 * 55 = 1100px plus 3 rows of 32dp.
            otherGoods.size in 5..12 -> {
                ScreenUtils.getScreenHeight() / 100 * 55 + UIUtil.dip2px(this, (lines * 32).toDouble())
            }
            // Zero, one or two specs take the base 55% height minus 42dp; the integer division
            // happens first, so 1999px gives 19 * 55 = 1045px.
            otherGoods.size <= 2 -> {
                ScreenUtils.getScreenHeight() / 100 * 55 - UIUtil.dip2px(this, 42.0)
            }
            // Three or four specs fit in two rows inside the base height; more than 12 specs fall
            // to the else branch with a fixed extra 192dp.
            otherGoods.size <= 4 -> {
                ScreenUtils.getScreenHeight() / 100 * 55
            }
            else ->
                ScreenUtils.getScreenHeight() / 100 * 55 + UIUtil.dip2px(this, 192.0)
        }

        // A new view and dialog are built on every opening, so mView and dialog always point at
        // the latest ones.
        mView = LayoutInflater.from(this).inflate(R.layout.popwindow_detail, null)
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(mView!!))
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setContentHeight(dialogHeight)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(0)
                .create()


        dialog!!.show()

        val versionRecycler = mView!!.findViewById<RecyclerView>(R.id.versionRecycler)
        val imgIv = mView!!.findViewById<ImageView>(R.id.imgIv)
        val priceTv = mView!!.findViewById<TextView>(R.id.priceTv)
        val versionTv = mView!!.findViewById<TextView>(R.id.versionTv)
        val collectTvPop = mView!!.findViewById<CheckedTextView>(R.id.collectTvPop)
        // The popup's favorite box starts from the favorite field, not from the page's check box.
        collectTvPop.isChecked = favorite
        val upTv = mView!!.findViewById<TextView>(R.id.upTv)
        val saleNumberTv = mView!!.findViewById<TextView>(R.id.saleNumberTv)
        val downTv = mView!!.findViewById<TextView>(R.id.downTv)



        versionRecycler.layoutManager = GridLayoutManager(this, 2)
        versionRecycler.adapter = specAdapter



        // On the first opening the adapter is still empty, so the first spec is taken; after that
        // the last spec with isSelect set is used, so the choice survives reopening.
        var item: GoodDetailBean? = null
        if (specAdapter.data.size == 0 && otherGoods.size > 0) {
            item = otherGoods.get(0)
        } else {
            for (goods in otherGoods) {
                if (goods.isSelect) {
                    item = goods
                }
            }
        }

        // The adapter data is set only after the check above, because that check needs to know
        // whether the adapter was empty before this opening.
        specAdapter.setNewData(this.otherGoods)
        if (item != null) {
            // A spec without its own image falls back to the product image for both the preview
            // and the cart item.
            if (item.imageUrl == null) {
                GlideLoader.loadImageWithoutCache(this, CommonApi.buildImageUrl(imageUrl), imgIv)
                cartItem.imgUrl = imageUrl
            } else {
                GlideLoader.loadImageWithoutCache(this, CommonApi.buildImageUrl(item.imageUrl), imgIv)
                cartItem.imgUrl = item.imageUrl
            }

            priceTv.text = "价格：¥" + item.price
            versionTv.text = "已选：" + item.skuAlias
            saleNumberTv.text = quantity.toString()
            // This path takes the product's domainId; a tapped spec below copies its own domainId
            // instead.
            cartItem.domainId = domainId
            cartItem.skuId = item.id
            cartItem.skuAlias = item.skuAlias
            cartItem.skuName = item.skuName
            cartItem.price = item.price
            cartItem.oldPrice = item.oldPrice
            // Marks the spec so the selection loop above finds it again the next time the dialog
            // opens.
            item.isSelect = true


        }



        // Tapping a spec copies it into cartItem, clears isSelect on every spec, marks the tapped
        // one and redraws the grid so only one spec is shown as selected.
        specAdapter.setOnItemClickListener { _, _, position ->
            val item = specAdapter.getItem(position)
            if (item != null) {
                if (item.imageUrl == null) {
                    GlideLoader.loadImageWithoutCache(this, CommonApi.buildImageUrl(imageUrl), imgIv)
                    cartItem.imgUrl = imageUrl
                } else {
                    GlideLoader.loadImageWithoutCache(this, CommonApi.buildImageUrl(item.imageUrl), imgIv)
                    cartItem.imgUrl = item.imageUrl

                }
                priceTv.text = "价格：¥" + item.price
                versionTv.text = "已选：" + item.skuAlias
                cartItem.domainId = item.domainId
                cartItem.skuId = item.id
                cartItem.skuAlias = item.skuAlias
                cartItem.skuName = item.skuName
                cartItem.price = item.price
                cartItem.oldPrice = item.oldPrice
                //修改选中的状态
                for (goods in specAdapter.data) {
                    goods.isSelect = false
                }
                item.isSelect = true
            }
            specAdapter.notifyDataSetChanged()

        }

        // Quantity goes up by one per tap up to 50; at 50 a toast is shown instead.
        upTv.throttleClick {
            if (quantity < 50) {
                quantity++
                saleNumberTv.text = quantity.toString()
            } else {
                ToastBuilder.showShort("数量最大为50")
            }
        }
        // Quantity goes down by one per tap down to 1; at 1 a toast is shown instead.
        downTv.throttleClick {
            if (quantity > 1) {
                quantity--
                saleNumberTv.text = quantity.toString()
            } else {
                ToastBuilder.showShort("数量最低为1")
            }
        }

        mView!!.closeIv.throttleClick {
            dialog!!.dismiss()
        }

        // Logged out, this opens login and leaves the toggle to onLoginChange; logged in, it reads
        // the page's collectTv state to choose remove or add.
        collectTvPop.throttleClick {


            val user = PreferencesUtil.getUserInfo();
            if (TextUtils.isEmpty(user.mobile)) {
                val mIntent = Intent(this, LoginActivity::class.java)
                mIntent.putExtra("isMall",true)
                startActivity(mIntent)
                this.pendingCollect = true


            } else {
                if (collectTv.isChecked) {
                    removeFromFavoritesPopup(productId, mView!!)

                } else {
                    addToFavoritesPopup(productId, mView!!)
                }
            }
        }

        // The dialog closes before anything else; a skuId of 0 or less means no spec was picked,
        // since onCreate resets it to 0.
        mView!!.addShopCarTvPop.throttleClick {
            dialog!!.dismiss()

            val user = PreferencesUtil.getUserInfo();
            if (TextUtils.isEmpty(user.mobile)) {
                val mIntent = Intent(this, LoginActivity::class.java)
                mIntent.putExtra("isMall",true)
                startActivity(mIntent)
                this.pendingAddToCart = true


            } else {
                if (cartItem.skuId <= 0) {
                    ToastBuilder.showShort("请选择规格")
                    return@throttleClick
                }
                cartItem.num = quantity
                addToCart(cartItem.skuId, quantity)
            }

        }
        // Unlike the cart button, this checks the spec before the login check, so a missing spec
        // is reported even to a logged-out user.
        mView!!.buyTvPop.throttleClick {
            dialog!!.dismiss()
            if (cartItem.skuId <= 0) {
                ToastBuilder.showShortWarning("请选择规格")
                return@throttleClick
            }

            val user = PreferencesUtil.getUserInfo()
            if (TextUtils.isEmpty(user.mobile)) {
                val mIntent = Intent(this, LoginActivity::class.java)
                mIntent.putExtra("isMall",true)
                startActivity(mIntent)
                this.pendingBuy = true
            } else {


                // Without a confirmed in-area address, the default address is checked against the
                // domain before the order page opens.
                if (!addressInArea) {
                    val address = AppState.defaultAddress

                    if (address != null) {

                        CommonApi.queryDomainOpen(address.areaCode, domainId, object : CommonApi.BooleanCallback {
                            override fun onResult(inArea: Boolean) {
                                if (inArea) {
                                    cartItem.num = quantity
                                    // The list is cleared first, so the order page always receives
                                    // exactly the one current item; "os" is sent as 2.
                                    cartItems.clear()
                                    cartItems.add(cartItem);


                                    val intent = Intent(this@GooddetailAc, SureOrderActivity::class.java)
                                    intent.putParcelableArrayListExtra("beans", cartItems);
                                    intent.putExtra("os",2)
                                    startActivity(intent)
                                } else {
                                    ToastBuilder.showShortWarning("所选地址不在商家服务区")
                                }
                            }

                        })


                    } else {
                        // With no default address cached, the purchase is refused with the same
                        // out-of-area message.
                        ToastBuilder.showShortWarning("所选地址不在商家服务区")
                    }

                } else {
                    cartItem.num = quantity
                    cartItems.clear()
                    cartItems.add(cartItem);

                    val intent = Intent(this, SureOrderActivity::class.java)
                    intent.putParcelableArrayListExtra("beans", cartItems);
                    intent.putExtra("os",2)
                    startActivity(intent)
                }

            }


        }

    }

    /**
     * onCreate passes productId to loadGoodDetail after super.onCreate, so the id must be read
     * here by then; it is 0 when the extra is missing.
     */
    override fun initView() {
        super.initView()
        productId = intent.getIntExtra("id", 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 that carries data is handled.
        if (resultCode == RESULT_OK && requestCode == this.requestCode&&data!=null) {
            //拿到地址
            val address = data.getSerializableExtra("ads") as AddressBean
            // Only the shown text changes; addressInArea and the AppState addresses stay as they
            // were, so buying still uses the default address.
            addressTv.text=address.province + address.city + address.county + address.street + address.address

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        // 0 marks "no spec chosen" for the skuId checks in the cart and buy paths.
        cartItem.skuId = 0
        loadGoodDetail(productId)
        banner.setAdapter(BannerImageLoader(this))
        banner.setDelegate(this)

        leftTv.throttleClick {
            finish()
        }
        //我要留言
        rightTv.throttleClick {
            var mIntent = Intent(this, OnlineMessageActivity::class.java)
            mIntent.putExtra("typeId", 1)
            mIntent.putExtra("title", "我要留言")
            startActivityAfterLogin(mIntent, false)

        }


        //点击选择规格
        addShopCarTv.throttleClick {
            // Both bottom buttons only open the spec dialog; the actual cart or buy action is
            // chosen inside it.
            showSpecPopup()
        }

        //立即购买
        buyTv.throttleClick {
            showSpecPopup()
        }

        //点击收藏
        collectTv.throttleClick {


            // Same login gate as the popup's favorite button; after login onLoginChange uses the
            // page-only calls while mView is still null.
            val user = PreferencesUtil.getUserInfo();
            if (TextUtils.isEmpty(user.mobile)) {
                val mIntent = Intent(this, LoginActivity::class.java)
                mIntent.putExtra("isMall",true)
                startActivity(mIntent)
                this.pendingCollect = true

            } else {
                if (collectTv.isChecked) {
                    removeFromFavorites(productId)
                } else {
                    addToFavorites(productId)
                }
            }
        }
        //评价
        evaluationLayout.throttleClick {
            var mIntent = Intent(this, EvaluationListActivity::class.java)
            // The product id is sent under "skuId", next to the spuId from the detail response.
            mIntent.putExtra("skuId", productId)
            mIntent.putExtra("spuId", spuId)
            startActivity(mIntent)
        }
        //地址跳转
        addressTv.throttleClick {
            var mIntent = Intent(this, MyAddressActivity::class.java)
            mIntent.putExtra("domainId", domainId)
            // The result comes back to onActivityResult under requestCode 1001.
            startActivityForResultAfterLogin(mIntent, requestCode)
        }
        //开放区域跳转
        seeArea.throttleClick {
            var mIntent = Intent(this, MallAreaActivity::class.java)
            mIntent.putExtra("domainId", domainId)
            startActivity(mIntent)
        }


        // The floating cart button can be dragged; auto-align is turned off and a click opens the
        // cart screen.
        val draggableTouchListener = DraggableTouchListener(this)
        draggableTouchListener.setAutoAlign(false)
        draggableTouchListener.setCallback(object : DraggableTouchListener.DragCallback{
            override fun onClick(v: View) {
                //跳转到购物车



                var mIntent = Intent(this@GooddetailAc, MyShopCartActivity::class.java)
                startActivityAfterLogin(mIntent)


            }

            override fun onPositionChanged(v: View, x: Int, y: Int) {

            }
        })

        // The listener is attached to the whole floating layout, so drags and clicks both go
        // through it.
        floatShopCarLayout.setOnTouchListener(draggableTouchListener)
    }


    /**
     * Runs on the main thread for each login status event and replays any actions that were
     * pending when login was required.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChange(loginStatusEvent: LoginStatusEvent) {
        if (loginStatusEvent.isLogin() && pendingAddToCart) {
            pendingAddToCart = false
            // The pending flag is cleared before the spec check, so a missing spec drops the add
            // instead of keeping it for later.
            if (cartItem.skuId <= 0) {
                ToastBuilder.showShort("请选择规格")
                return
            }
            cartItem.num = quantity
            addToCart(cartItem.skuId, quantity)
        }
        if (loginStatusEvent.isLogin() && pendingCollect) {
            pendingCollect = false
            // A non-null mView means the dialog has been opened at least once, so the popup
            // variants are used and update its check box too.
            if (mView != null) {
                if (collectTv.isChecked) {
                    removeFromFavoritesPopup(productId, mView!!)

                } else {
                    addToFavoritesPopup(productId, mView!!)
                }
            } else {
                if (collectTv.isChecked) {
                    removeFromFavorites(productId)

                } else {
                    addToFavorites(productId)
                }

            }
        }

        // pendingBuy stays set when no default address is cached, so loadDefaultAddress can finish
        // the purchase once its area check passes.
        if (loginStatusEvent.isLogin() && pendingBuy) {

            if (!addressInArea) {
                val address = AppState.defaultAddress

                if (address != null) {
                    // Cleared before the async query, so a second login event cannot start another
                    // order.
                    pendingBuy = false

                    CommonApi.queryDomainOpen(address.areaCode, domainId, object : CommonApi.BooleanCallback {
                        override fun onResult(inArea: Boolean) {
                            if (inArea) {
                                cartItem.num = quantity
                                cartItems.clear()
                                cartItems.add(cartItem);


                                val intent = Intent(this@GooddetailAc, SureOrderActivity::class.java)
                                intent.putParcelableArrayListExtra("beans", cartItems);
                                intent.putExtra("os",2)
                                startActivity(intent)
                            } else {
                                ToastBuilder.showShortWarning("所选地址不在商家服务区")
                            }
                        }

                    })


                } else {
                    loadDefaultAddress()
                }

            } else {
                // The area was already confirmed, so the order page opens right away.
                pendingBuy = false
                cartItem.num = quantity
                cartItems.clear()
                cartItems.add(cartItem);

                val intent = Intent(this, SureOrderActivity::class.java)
                intent.putParcelableArrayListExtra("beans", cartItems);
                intent.putExtra("os",2)
                startActivity(intent)
            }
        }
    }

    /**
     * Reused list that carries the single current item to SureOrderActivity.
     */
    private var cartItems = ArrayList<MyShopCarDetailsBean>()



    /**
     * Runs on every return to the page, so the cart badge picks up changes made on other screens;
     * it needs both a mobile number and a token.
     */
    override fun onStart() {
        super.onStart()
        val user = PreferencesUtil.getUserInfo();
        if(!TextUtils.isEmpty(user.mobile)&&AppState.token!=""){
            refreshCartCount()
        }
    }

    /**
     * Fetches the default address, stores it as AppState.selectedAddress, checks it against
     * domainId, then updates the address text and addressInArea and finishes a pending buy.
     */
    private fun loadDefaultAddress() {
        ApiClient.getHttpInstance().create(MallApi::class.java).findDefaultAddress().compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<AddressBean>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                throwable.printStackTrace()
            }

            override fun onResult(obj: BaseModel<AddressBean>) {
                AppState.selectedAddress = obj.obj
                val address = AppState.selectedAddress;
                //服务区域判断


                CommonApi.queryDomainOpen(address!!.areaCode, domainId, object : CommonApi.BooleanCallback {
                    override fun onResult(inArea: Boolean) {
                        if (inArea) {
                            addressTv.text = address.province + address.city + address.county + address.street + address.address
                            addressInArea = true

                            // Only a pending buy from onLoginChange continues here; a plain
                            // refresh only updates the text.
                            if (pendingBuy) {
                                pendingBuy = false
                                cartItem.num = quantity
                                cartItems.clear()
                                cartItems.add(cartItem);

                                val intent = Intent(this@GooddetailAc, SureOrderActivity::class.java)
                                intent.putParcelableArrayListExtra("beans", cartItems);
                                intent.putExtra("os",2)
                                startActivity(intent)

                            }

                        } else {
                            // An out-of-area address stays visible with a marker suffix, and
                            // addressInArea is set to false.
                            addressTv.text = address.province + address.city + address.county + address.street + address.address + "（不在商家服务区）"
                            addressInArea = false

                            // A pending buy is dropped on rejection, so it is not retried later.
                            if (pendingBuy) {
                                pendingBuy = false
                                ToastBuilder.showShortWarning("所选地址不在商家服务区")
                            }
                        }
                    }
                })


            }


        })
    }

    /**
     * Refreshes the address line for the product's domain; it does nothing when domainId is 0 or
     * less or the user has no mobile number.
     */
    private fun refreshAddressArea(domainId: Int) {
        if (domainId <= 0) return
         /*refresh address display*/
        val user = PreferencesUtil.getUserInfo();
        if(!TextUtils.isEmpty(user.mobile)){
            // Only when neither address is cached is the default address fetched from the server.
            if (AppState.selectedAddress == null && AppState.defaultAddress == null) {
                //load default address

                loadDefaultAddress()


            } else {

                // The default address takes priority over the selected one when both are cached.
                val addr1 = AppState.defaultAddress

                if (addr1 != null) {

                    CommonApi.queryDomainOpen(addr1.areaCode, domainId, object : CommonApi.BooleanCallback {
                        override fun onResult(inArea: Boolean) {
                            if (inArea) {
                                addressTv.text = addr1.province + addr1.city + addr1.county + addr1.street + addr1.address

                                addressInArea = true

                            } else {
                                addressTv.text = addr1.province + addr1.city + addr1.county + addr1.street + addr1.address + "（不在商家服务区）"
                                addressInArea = false
                            }
                        }

                    })


                } else {
                    // Falls back to the selected address when no default address is cached.
                    val addr = AppState.selectedAddress

                    if (addr != null) {

                        CommonApi.queryDomainOpen(addr.areaCode, domainId, object : CommonApi.BooleanCallback {
                            override fun onResult(inArea: Boolean) {
                                if (inArea) {
                                    addressTv.text = addr.province + addr.city + addr.county + addr.street + addr.address
                                    addressInArea = true

                                } else {
                                    addressTv.text = addr.province + addr.city + addr.county + addr.street + addr.address + "（不在商家服务区）"
                                    addressInArea = false
                                }
                            }

                        })

                    }
                }

            }
        }

    }


    /**
     * Saves the product as a favorite with its skuId, domainId and spu; on success it updates
     * favorite and the page check box, and on error it only hides the loading view.
     */
    private fun addToFavorites(skuId: Int) {
        showLoading()

        val map: HashMap<String, Any> = HashMap()
        map.put("skuId", skuId)
        map.put("domainId", domainId)
        map.put("spu", spu)

        ApiClient.getHttpInstance().create(MallApi::class.java).saveFavorite(map).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<Any>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                throwable.printStackTrace()

            }

            override fun onResult(obj: BaseModel<Any>) {
                dismissLoading()
                if (obj.isSuccess) {
                    ToastBuilder.showShort("加入收藏夹成功")
                    favorite = true
                    collectTv.isChecked = favorite
                }
            }


        })

    }

    /**
     * Removes the favorite by sending the id as a one-item string list; on success it clears
     * favorite and the page check box.
     */
    private fun removeFromFavorites(skuId: Int) {
        showLoading()
        val ids = listOf(skuId.toString())
        val req = StringListReceiver()
        req.acceptItems(ids)




        ApiClient.getHttpInstance().create(MallApi::class.java).removeFavorites(req).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<Any>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                throwable.printStackTrace()

            }

            override fun onResult(obj: BaseModel<Any>) {
                dismissLoading()
                if (obj.isSuccess) {
                    ToastBuilder.showShort("已从收藏夹移除")
                    favorite = false
                    collectTv.isChecked = favorite
                }
            }
        })

    }

    /**
     * Same removal as removeFromFavorites, but it also unchecks the check box inside the given
     * popup view.
     */
    private fun removeFromFavoritesPopup(skuId: Int, popupView: View) {
        showLoading()


        val ids = listOf(skuId.toString())
        val req = StringListReceiver()
        req.acceptItems(ids)


        ApiClient.getHttpInstance().create(MallApi::class.java).removeFavorites(req).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<Any>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                throwable.printStackTrace()

            }

            override fun onResult(obj: BaseModel<Any>) {
                dismissLoading()
                if (obj.isSuccess) {
                    ToastBuilder.showShort("已从收藏夹移除")
                    favorite = false
                    collectTv.isChecked = favorite

                    val collectTv = popupView.findViewById<CheckedTextView>(R.id.collectTvPop)
                    collectTv.isChecked = favorite
                }
            }
        })
    }

    /**
     * Same save as addToFavorites, but it checks the box in the popup view and the page box, both
     * looked up by id.
     */
    private fun addToFavoritesPopup(skuId: Int, popupView: View) {
        showLoading()
        val map: HashMap<String, Any> = HashMap()
        map.put("skuId", skuId)

        map.put("domainId", domainId)
        map.put("spu", spu)

        ApiClient.getHttpInstance().create(MallApi::class.java).saveFavorite(map).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<Any>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                throwable.printStackTrace()

            }

            override fun onResult(obj: BaseModel<Any>) {
                dismissLoading()
                if (obj.isSuccess) {
                    ToastBuilder.showShort("加入收藏夹成功")
                    favorite = true

                    // This local name hides the page's synthetic collectTv within this block.
                    val collectTv = popupView.findViewById<CheckedTextView>(R.id.collectTvPop)
                    collectTv.isChecked = favorite

                    val collectTv2 = findViewById<CheckedTextView>(R.id.collectTv)
                    collectTv2.isChecked = favorite


                }
            }
        })


    }

    /**
     * Sends the quantity through setValue and the sku id through acceptLevel; success shows a
     * toast and refreshes the badge, and failure shows a failure toast.
     */
    private fun addToCart(skuId: Int, quantity: Int) {
        showLoading()
        val data = IntValueHolder()
        data.setValue(quantity)
        data.acceptLevel(skuId)
        ApiClient.getHttpInstance().create(MallApi::class.java).saveCartItem(data).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<AddShopCarSucBean>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    ToastBuilder.showShort("加入购物车失败")
                dismissLoading()
                throwable.printStackTrace()
            }

            override fun onResult(obj: BaseModel<AddShopCarSucBean>) {
                dismissLoading()
                if (obj.isSuccess) {
                    ToastBuilder.showShort("加入购物车成功")
                    refreshCartCount()

                }
            }


        })

    }

    /**
     * Loads the product by id and binds it only when the response reports success; otherwise the
     * page stays unfilled and only the loading view is hidden.
     */
    private fun loadGoodDetail(productId: Int) {
        showLoading()

        ApiClient.getHttpInstance().create(MallApi::class.java).findCommodityDetail(productId).compose(TransformUtils.defaultSchedulers()).subscribe(object : BaseSubscriber<BaseModel<GoodDetailBean>>() {
            override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                dismissLoading()
                throwable.printStackTrace()
            }

            override fun onResult(obj: BaseModel<GoodDetailBean>) {
                dismissLoading()
                if (obj.isSuccess) bindGoodDetail(obj.obj)

            }


        })
    }

    /**
     * Fills the whole page from the detail response; it must run before the spec dialog is opened,
     * because it sets otherGoods, domainId and spu.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGoodDetail(obj: GoodDetailBean) {

        // Any status other than 1 shows the sold-out view and hides the bottom bar.
        if(obj.status!=1){
            goodSoldOut.visibility=View.VISIBLE
            bottomTv.visibility=View.GONE
        }
        evaluationNumber.text = "全部(" + obj.commentNum + "条)"
        // A null image keeps the previous fallback value.
        if (obj.imageUrl != null) {
            imageUrl = obj.imageUrl
        }

        //最新的评论
        if (obj.comment != null) {
            newEvaluationLayout.visibility = View.VISIBLE
            val eva = obj.comment
            evaTimeTv.text = TransUtils.dataStringFormat(eva.createTime);
            // A missing or zero-length note shows a fixed placeholder text.
            evaContentTv.setContent(if (eva.note == null || eva.note.length == 0) "此用户没有填写评价" else eva.note)
            evaPhoneTv.text = eva.userName


            if (eva.urls != null) {
                // Review images come as one comma-separated string, for example "a,b" gives two
                // full URLs, shown in a three-column grid.
                val uris = eva.urls.split(",")
                var images: ArrayList<String> = arrayListOf<String>()
                for (uri in uris) {
                    images.add(CommonApi.buildImageUrl(uri))
                }
                val mAdapter = ImageLoadAdapter()
                recyclerImg.layoutManager = GridLayoutManager(this, 3)
                recyclerImg.adapter = mAdapter
                mAdapter.setNewData(images);
                // Tapping a thumbnail opens the gallery at that position; the callback passes back
                // the thumbnail view at the same position, and the cast needs each item's root to
                // be a LinearLayout with its ImageView first.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val imgIv = findViewById<ImageView>(R.id.imgIv)
                    UIUtils.showMultipleImage(this, imgIv, position, mAdapter.data as List<Any>, { popView, p1 ->

                        if (this@GooddetailAc.recyclerImg != null && this@GooddetailAc.recyclerImg.getChildAt(position) != null) {

                            val childAt1 = this@GooddetailAc.recyclerImg.getChildAt(position)

                            val childAt2 = (childAt1 as LinearLayout).getChildAt(0) as ImageView


                            popView.updateSrcView(childAt2)
                        }
                    })
                }
            }


            //点击评论跳转到评论详情页面

            evaContentTv.setExpandOrContractClickListener({
                val mIntent=Intent(this,EvaluationDetailActivity::class.java)
                mIntent.putExtra("eva",eva)
                startActivity(mIntent)
            },false)

        }

        spu = obj.spu
        domainId = obj.domainId


        // Called only after domainId is set from this response, since the area check needs it.
        refreshAddressArea(domainId)

        spuId = obj.spuId
        cartItem.spuName = obj.spuName
        nameTv.text = obj.spuName
        finalPriceTv.text = obj.price.toString()
        originalPriceTv.strikethrough()
        originalPriceTv.text = obj.oldPrice.toString()
        // When Constant.isHideSale is set, the summary line shows only the review count and the
        // sales views are hidden.
        if(Constant.isHideSale){
            //销量隐藏
            yunfeiTv.text ="评价"+obj.commentNum+"次"
            saleNumberTv.text  ="${obj.saleNum}"
            saleNameTv.visibility =View.INVISIBLE
            saleNumberTv.visibility = View.INVISIBLE
        }else{
            yunfeiTv.text = "销量" + obj.saleNum + "笔，" + "评价" + obj.commentNum + "次"
            saleNumberTv.text  ="${obj.saleNum}"
            saleNameTv.visibility =View.VISIBLE
            saleNumberTv.visibility = View.VISIBLE
        }

        serverTv.text = obj.serverProvide
        favorite = obj.isFavorite
        collectTv.isChecked = favorite

        //加载图片
        var tips = ArrayList<String>()

        // Product images come as one comma-separated string; each part is turned into a full URL
        // in place.
        var imageUrls = obj.imageUrls.split(",").toMutableList()
        if (imageUrls.isNotEmpty()) {

            for (i in 0 until imageUrls.size) {
                imageUrls[i] = CommonApi.buildImageUrl(imageUrls[i])
            }

        }
        if (imageUrls.size > 0) {
            banner.setData(imageUrls, tips)
            // The counter starts at "1/N" and onPageSelected keeps it current, so position 2 of 3
            // shows "3/3".
            scoreTv.text = "1/" + imageUrls.size
        }
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                scoreTv.text = "${position + 1}/" + imageUrls.size

            }

        })



        // The spec list from the response is cast to ArrayList and replaces the dialog's data
        // source.
        otherGoods = obj.others as ArrayList<GoodDetailBean>

        //加载详情页面
        fragments.add(WebFragment.newInstance( obj.note))
        fragments.add(WebFragment.newInstance(obj.param))
        // The pages are the note and then the param, in the same order as titles, so the tabs
        // match their pages.
        vp_detail.adapter = CommonVpAdapter(supportFragmentManager, fragments)
        vp_detail.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // On each page change, vp_detail is told which page is now shown.
                vp_detail.setHeightChildIndex(position)
            }

        })
        // The tab indicator reads the titles and switches vp_detail, and ViewPagerHelper keeps the
        // indicator in step with swipes.
        val magicCommonAdapter = MagicCommonAdapter(vp_detail, titles)
        magic_detail.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        // Adjust mode spreads the tabs across the full width; scrolling pivots at 0.65 of the
        // width.
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.adapter = magicCommonAdapter
        magic_detail.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magic_detail, vp_detail)




    }


    override fun onBannerItemClick(banner: BGABanner?, itemView: View?, model: String?, position: Int) {

    }

    /**
     * Detail page fragments; bindGoodDetail appends two more on each call.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Tab titles in the same order as the fragments.
     */
    private var titles = listOf<String>("商品详情", "商品参数")
    /**
     * The base screen title is left empty here.
     */
    override fun getTitleText(): String {
        return ""
    }

    /**
     * Layout that supplies the synthetic views used throughout this activity.
     */
    override fun provideContentViewId(): Int {
        return R.layout.activity_gooddetails
    }
}
