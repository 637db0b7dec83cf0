/*
 * Builds a form with two grids of repeating person slots, each slot inflated from one shared item
 * layout. Each grid starts with one slot. A slot's add image appends a new slot to the same grid,
 * and its delete image removes that slot as long as more than one remains. After every add or
 * delete, sortItem walks the grid again: it shows the arrow image on every slot except the last
 * and reattaches delete handlers. sprViews and csrViews mirror each grid's children.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QjsqActicity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.qjsq_top)
    CustomTopView qjsqTop;

    /**
     * The title shown by initTopView, set through jumpToCurrentPage and shared by all instances
     * through this static field.
     */
    static String mMenuName;

    public static void jumpToCurrentPage(Context context, String menuName){
        context.startActivity(new Intent(context,QjsqActicity.class));
        mMenuName=menuName;
    }

    SVProgressHUD progressHUD;


    @BindView(R.id.gl_spr)
    GridLayout glSpr;
    @BindView(R.id.gl_csr)
    GridLayout glCsr;
    /**
     * These lists track the same views as the grids' children. The add and delete paths update
     * both the grid and its list.
     */
    List<View> sprViews=new ArrayList<>();
    List<View> csrViews=new ArrayList<>();
    /**
     * Set by both add methods to the index of the slot just added. Because addView appends, this
     * equals the grid's child count minus one.
     */
    int sprItemIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qjsq_layout);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        // Each grid gets its one starting slot here. The grids must already be bound, so this runs
        // after ButterKnife.bind.
        addSprItem();
        addCsrItem();

    }



    private void initData() {
        progressHUD = new SVProgressHUD(this);
    }


    public View addSprItem() {
        // The slot is inflated without a parent, and GridLayout.addView then gives it default
        // layout params.
        View inflateItemView = LayoutInflater.from(QjsqActicity.this).inflate(R.layout.shenp_user_add_item_layout, null);
        glSpr.addView(inflateItemView);
        sprViews.add(inflateItemView);
        // sortItem runs after addView so that the new slot is last. Its arrow is hidden and the
        // previous last slot's arrow becomes visible.
        sortItem(glSpr);
        ImageView imgAdd = inflateItemView.findViewById(R.id.img_add);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot's add image appends a slot to the same grid, not one next to the slot
                // that was tapped.
                addSprItem();
            }
        });

        //获取当前自定义item的index
        sprItemIndex=((ViewGroup) inflateItemView.getParent()).indexOfChild(inflateItemView);
        return inflateItemView;
    }
    public View addCsrItem() {
        // Same steps as addSprItem but for the second grid and csrViews. It also writes
        // sprItemIndex.
        View inflateItemView = LayoutInflater.from(QjsqActicity.this).inflate(R.layout.shenp_user_add_item_layout, null);
        glCsr.addView(inflateItemView);
        csrViews.add(inflateItemView);
        sortItem(glCsr);
        ImageView imgAdd = inflateItemView.findViewById(R.id.img_add);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCsrItem();
            }
        });

        //获取当前自定义item的index
        sprItemIndex=((ViewGroup) inflateItemView.getParent()).indexOfChild(inflateItemView);
        return inflateItemView;
    }

    /**
     * A loop counter kept as a field. The delete listeners capture viewItem, not this counter, so
     * each listener still removes its own slot.
     */
    int i;
    private void sortItem(final GridLayout gridLayout){
        for ( i=0;i<gridLayout.getChildCount();i++) {
            final View viewItem = gridLayout.getChildAt(i);
            ImageView imgDelete = viewItem.findViewById(R.id.img_delete);
            ImageView imgJiant = viewItem.findViewById(R.id.img_jiant);
            // Only the last child hides its arrow. For example, with three slots, indexes 0 and 1
            // show the arrow and index 2 hides it.
            if (i<gridLayout.getChildCount()-1){
                imgJiant.setVisibility(View.VISIBLE);
            }else {
                imgJiant.setVisibility(View.INVISIBLE);
            }
            // setOnClickListener replaces the handler set by an earlier sortItem call, so each
            // slot keeps one delete handler per pass.
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When only one slot remains, delete does nothing, so a grid never becomes
                    // empty through this path.
                    if (gridLayout.getChildCount() > 1) {
                        gridLayout.removeView(viewItem);
                        // Re-sorts after removal so that the new last slot hides its arrow. The
                        // matching list is then updated by comparing the grid to the two bound
                        // grids.
                        sortItem(gridLayout);
                        if (gridLayout==glSpr){
                            sprViews.remove(viewItem);
                        }else if (gridLayout==glCsr){
                            csrViews.remove(viewItem);
                        }
                    }
                }
            });
        }
    }

    private void initView() {

    }

    private void initTopView() {
        // Uses the static menu name as the title and registers this activity as the top bar's
        // listener.
        CustomTopBean bean=new CustomTopBean(mMenuName,this);
        qjsqTop.initData(bean);
        qjsqTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the back item is handled, and it finishes the activity.
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
