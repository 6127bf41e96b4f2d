/*
 * Connects the views of the add-member layout to MultiPopAddActivity's fields and routes clicks on
 * nine of them to the activity's onViewClicked(View). The constructor lets the base binding attach
 * its own views first. It then looks up each field by id, and for clickable views it also keeps
 * the raw View and attaches a debounced listener. Every listener calls the same handler and passes
 * the clicked view, so the activity must tell the views apart itself. unbind reverses this: it
 * clears the target, nulls each activity field, detaches the listeners and then hands over to the
 * base unbind. It can run only once per binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

/**
 * 文件描述: 多人口 ActivityViewBinding
 */
public class MultiPopAddActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    /**
     * Holds the activity from construction until unbind. A null value here means the binding has
     * already been cleared.
     */
    private MultiPopAddActivity target;

    /**
     * The views that carry click listeners are also stored here, apart from the activity's fields,
     * so unbind can still reach them to remove their listeners.
     */
    private View viewImgMultiAddBooklet;
    private View viewImgMultiAddBookletDel;
    private View viewImgMultiAddPermitp;
    private View viewImgMultiAddPermitr;
    private View viewImgMultiAddPermitpDel;
    private View viewImgMultiAddPermitrDel;
    private View viewImgMultiPageBooklet;
    private View viewImgMultiPageBookletDel;
    private View viewTvMultiAddDel;

    @UiThread
    public MultiPopAddActivity_ViewBinding(final MultiPopAddActivity target, View source) {
        // The base binding runs first, so the views that BasePhotoActivity declares are bound
        // before the ones in this layout.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is not in source or the view has a different
        // type. The quoted text is used only in that error message.
        target.tvMultiAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_add_title, "field 'tvMultiAddTitle'", TextView.class);
        target.rdbMultiAddBooklet = Utils.findRequiredViewAsType(source, R.id.rdb_multi_add_booklet, "field 'rdbMultiAddBooklet'", RadioButton.class);
        target.rdbMultiAddPermit = Utils.findRequiredViewAsType(source, R.id.rdb_multi_add_permit, "field 'rdbMultiAddPermit'", RadioButton.class);
        target.rgpMultiAdd = Utils.findRequiredViewAsType(source, R.id.rgp_multi_add, "field 'rgpMultiAdd'", RadioGroup.class);
        target.etMultiAddName = Utils.findRequiredViewAsType(source, R.id.et_multi_add_name, "field 'etMultiAddName'", EditText.class);
        target.etMultiAddCard = Utils.findRequiredViewAsType(source, R.id.et_multi_add_card, "field 'etMultiAddCard'", EditText.class);
        // For clickable views, the lookup and the type check are split into findRequiredView and
        // castView so the untyped View can be kept for unbind. The description names both the
        // field and the method, so a missing id reports both of them.
        View view = Utils.findRequiredView(source, R.id.img_multi_add_booklet, "field 'imgMultiAddBooklet' and method 'onViewClicked'");
        target.imgMultiAddBooklet = Utils.castView(view, R.id.img_multi_add_booklet, "field 'imgMultiAddBooklet'", ImageView.class);
        viewImgMultiAddBooklet = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. The handler
        // receives the view itself because all nine listeners call one shared method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_multi_add_booklet_del, "field 'imgMultiAddBookletDel' and method 'onViewClicked'");
        target.imgMultiAddBookletDel = Utils.castView(view, R.id.img_multi_add_booklet_del, "field 'imgMultiAddBookletDel'", ImageView.class);
        viewImgMultiAddBookletDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Layout containers are only bound here and get no click handler.
        target.llMultiAddBooklet = Utils.findRequiredViewAsType(source, R.id.ll_multi_add_booklet, "field 'llMultiAddBooklet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_multi_add_permitp, "field 'imgMultiAddPermitp' and method 'onViewClicked'");
        target.imgMultiAddPermitp = Utils.castView(view, R.id.img_multi_add_permitp, "field 'imgMultiAddPermitp'", ImageView.class);
        viewImgMultiAddPermitp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_multi_add_permitr, "field 'imgMultiAddPermitr' and method 'onViewClicked'");
        target.imgMultiAddPermitr = Utils.castView(view, R.id.img_multi_add_permitr, "field 'imgMultiAddPermitr'", ImageView.class);
        viewImgMultiAddPermitr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_multi_add_permitp_del, "field 'imgMultiAddPermitpDel' and method 'onViewClicked'");
        target.imgMultiAddPermitpDel = Utils.castView(view, R.id.img_multi_add_permitp_del, "field 'imgMultiAddPermitpDel'", ImageView.class);
        viewImgMultiAddPermitpDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_multi_add_permitr_del, "field 'imgMultiAddPermitrDel' and method 'onViewClicked'");
        target.imgMultiAddPermitrDel = Utils.castView(view, R.id.img_multi_add_permitr_del, "field 'imgMultiAddPermitrDel'", ImageView.class);
        viewImgMultiAddPermitrDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMultiAddPermit = Utils.findRequiredViewAsType(source, R.id.ll_multi_add_permit, "field 'llMultiAddPermit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_multi_add_del, "field 'tvMultiAddDel' and method 'onViewClicked'");
        target.tvMultiAddDel = Utils.castView(view, R.id.tv_multi_add_del, "field 'tvMultiAddDel'", TextView.class);
        viewTvMultiAddDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page title and photo containers and the householder radio group are bound as plain
        // fields. Their selection state is read by the activity, not routed through a listener
        // here.
        target.llPageTitle = Utils.findRequiredViewAsType(source, R.id.ll_page_title, "field 'llPageTitle'", LinearLayout.class);
        target.llPagePhoto = Utils.findRequiredViewAsType(source, R.id.ll_page_photo, "field 'llPagePhoto'", LinearLayout.class);
        target.rdbMultiIshouseY = Utils.findRequiredViewAsType(source, R.id.rdb_multi_ishouse_y, "field 'rdbMultiIshouseY'", RadioButton.class);
        target.rdbMultiIshouseN = Utils.findRequiredViewAsType(source, R.id.rdb_multi_ishouse_n, "field 'rdbMultiIshouseN'", RadioButton.class);
        target.rgpMultiIshouse = Utils.findRequiredViewAsType(source, R.id.rgp_multi_ishouse, "field 'rgpMultiIshouse'", RadioGroup.class);
        // The page-level booklet image and its delete icon are wired the same way as the
        // add-section images, into the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_multi_page_booklet, "field 'imgMultiPageBooklet' and method 'onViewClicked'");
        target.imgMultiPageBooklet = Utils.castView(view, R.id.img_multi_page_booklet, "field 'imgMultiPageBooklet'", ImageView.class);
        viewImgMultiPageBooklet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_multi_page_booklet_del, "field 'imgMultiPageBookletDel' and method 'onViewClicked'");
        target.imgMultiPageBookletDel = Utils.castView(view, R.id.img_multi_page_booklet_del, "field 'imgMultiPageBookletDel'", ImageView.class);
        viewImgMultiPageBookletDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because this.target is nulled before the fields are cleared. The
        // null check makes a second unbind throw IllegalStateException instead of failing partway
        // through.
        MultiPopAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views. After unbind, any code
        // in the activity that reads these fields gets null.
        target.tvMultiAddTitle = null;
        target.rdbMultiAddBooklet = null;
        target.rdbMultiAddPermit = null;
        target.rgpMultiAdd = null;
        target.etMultiAddName = null;
        target.etMultiAddCard = null;
        target.imgMultiAddBooklet = null;
        target.imgMultiAddBookletDel = null;
        target.llMultiAddBooklet = null;
        target.imgMultiAddPermitp = null;
        target.imgMultiAddPermitr = null;
        target.imgMultiAddPermitpDel = null;
        target.imgMultiAddPermitrDel = null;
        target.llMultiAddPermit = null;
        target.tvMultiAddDel = null;
        target.llPageTitle = null;
        target.llPagePhoto = null;
        target.rdbMultiIshouseY = null;
        target.rdbMultiIshouseN = null;
        target.rgpMultiIshouse = null;
        target.imgMultiPageBooklet = null;
        target.imgMultiPageBookletDel = null;

        // Each listener is removed from its stored view because the anonymous listeners capture
        // target. The stored view is then released.
        viewImgMultiAddBooklet.setOnClickListener(null);
        viewImgMultiAddBooklet = null;
        viewImgMultiAddBookletDel.setOnClickListener(null);
        viewImgMultiAddBookletDel = null;
        viewImgMultiAddPermitp.setOnClickListener(null);
        viewImgMultiAddPermitp = null;
        viewImgMultiAddPermitr.setOnClickListener(null);
        viewImgMultiAddPermitr = null;
        viewImgMultiAddPermitpDel.setOnClickListener(null);
        viewImgMultiAddPermitpDel = null;
        viewImgMultiAddPermitrDel.setOnClickListener(null);
        viewImgMultiAddPermitrDel = null;
        viewTvMultiAddDel.setOnClickListener(null);
        viewTvMultiAddDel = null;
        viewImgMultiPageBooklet.setOnClickListener(null);
        viewImgMultiPageBooklet = null;
        viewImgMultiPageBookletDel.setOnClickListener(null);
        viewImgMultiPageBookletDel = null;

        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
