/*
 * Main screen with four bottom tabs sharing one content container. WSSBMainAction creates each
 * tab's fragment on first use and the fragments array keeps it. Tabs are then switched by show and
 * hide in a single transaction, so hidden tabs keep their state. The last tab requires
 * WSSB_IsLogin to equal "1"; otherwise a BaseWebLoader login page opens instead. The selected
 * index is written to WSSB_Current_Tab_Index after every switch.
 */
package com.quaralia.wssb.actys;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaralia.frame.R;
import com.quaralia.frame.a.d;
import com.quaralia.frame.a.j;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.frame.core.k.h;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.BaseWebLoader;
import com.quaralia.wssb.action.WSSBMainAction;

public class WSSBMainActivity2 extends MOABaseActivity {
    @InjectView(R.id.main_bottom_ivIcon1)
    ImageView mainBottomIvIcon1;
    @InjectView(R.id.main_bottom_tvTitle1)
    TextView mainBottomTvTitle1;

    @InjectView(R.id.main_bottom_ivIcon2)
    ImageView mainBottomIvIcon2;
    @InjectView(R.id.main_bottom_tvTitle2)
    TextView mainBottomTvTitle2;
    @InjectView(R.id.main_bottom_ivIcon3)
    ImageView mainBottomIvIcon3;
    @InjectView(R.id.main_bottom_tvTitle3)
    TextView mainBottomTvTitle3;
    @InjectView(R.id.main_bottom_ivIcon5)
    ImageView mainBottomIvIcon5;
    @InjectView(R.id.main_bottom_tvTitle5)
    TextView mainBottomTvTitle5;

    private WSSBMainAction mainAction;
    /**
     * Indexed by tab position 0–3. An entry stays null until its tab is first shown, and
     * fragments.length - 1 (3) marks the login-guarded tab.
     */
    private MOABaseFragment[] fragments = new MOABaseFragment[4];
    /**
     * Assigned in onCreate to the instance being created.
     */
    public static WSSBMainActivity2 mainActivity;
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
     * press always shows the hint.
     */
    private long exitTime = 0;

    @OnClick({R.id.main_bottom_rl1, R.id.main_bottom_rl2, R.id.main_bottom_rl5, R.id.main_bottom_rl3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_rl1:
                changeItem(0);
                break;
            case R.id.main_bottom_rl2:
                changeItem(1);
                break;

            // rl5 maps to index 3 and rl3 to index 2, so the view ids do not follow tab order.
            case R.id.main_bottom_rl5:
                changeItem(3);
                break;
            case R.id.main_bottom_rl3:
                changeItem(2);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_wssbmain2);
        mainActivity = this;
        getNbBar().hide();
        if (!"http://203.0.113.10:8086/aksMobilePlatform6".isEmpty()) {
            d.a();
            j.a(getActivity(), null);
        }
        initLocalData();
        initView();
    }

    private void initLocalData() {
        mainAction = new WSSBMainAction(this);
    }

    private void initView() {
        // Tab 0 is highlighted directly, without the grey reset done in changeItem, because no
        // other tab has been highlighted yet.
        mainAction.setSelectedItemBg(0, mainBottomIvIcon1, mainBottomTvTitle1);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        fragments[0] = mainAction.getEJSFragment(0);
        ft.add(R.id.main_frgContent, fragments[0]);
        ft.commit();
        a.a("WSSB_Current_Tab_Index", String.valueOf(0));
    }

    public void cleanMyFrgment() {
    }

    /**
     * Does not call super, so neither this activity nor its fragments have state saved for
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: a press at t=10000 ms after one at t=9000 ms is within 2000 ms and
            // finishes. A press at t=12500 after one at t=10000 only shows the hint again and
            // resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                h.a(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void changeItem(int index) {
        // Tab 3 without login opens the login page and leaves the current tab, the icons and the
        // stored index unchanged.
        if (index == fragments.length - 1 && !a.b("WSSB_IsLogin").equals("1")) {
            // 跳转登录界面
            Intent intent = new Intent(this, BaseWebLoader.class);
            intent.putExtra("PAGE_TITLE", "登录");
            // Uses the same WSSB_H5Address base as the tab pages, so the login URL follows a
            // changed address.
            intent.putExtra("PAGE_URL", a.b("WSSB_H5Address") + "login/ZWFW_login.html");
            startActivity(intent);
        } else {
            // All four tabs are reset to their normal icon and grey text before the chosen one is
            // highlighted below.
            mainBottomIvIcon1.setImageResource(R.drawable.img_home_tab_normal);
            mainBottomTvTitle1.setTextColor(getResources().getColor(R.color.grey));
            mainBottomIvIcon2.setImageResource(R.drawable.img_want_do_tab_normal);
            mainBottomTvTitle2.setTextColor(getResources().getColor(R.color.grey));
            mainBottomIvIcon3.setImageResource(R.drawable.person_tab_off_btn);
            mainBottomTvTitle3.setTextColor(getResources().getColor(R.color.grey));
            mainBottomIvIcon5.setImageResource(R.drawable.img_mine_tab_normal);
            mainBottomTvTitle5.setTextColor(getResources().getColor(R.color.grey));

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (fragments[index] == null) {
                fragments[index] = mainAction.getEJSFragment(index);
                ft.add(R.id.main_frgContent, fragments[index]);
            } else if (index == fragments.length - 1) {//我的页面需onResume重新刷新
                // Only the last tab is re-run this way; other already created fragments are simply
                // shown again.
                fragments[index].onResume();
            }
            ft.show(fragments[index]);

            // Hiding every other created fragment in the same transaction leaves exactly one
            // visible in main_frgContent.
            for (MOABaseFragment otherFragment : fragments) {
                if (otherFragment != null && otherFragment != fragments[index]) {
                    ft.hide(otherFragment);
                }
            }
            ft.commit();
            switch (index) {
                case 0:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon1, mainBottomTvTitle1);
                    break;
                case 1:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon2, mainBottomTvTitle2);
                    break;
                case 2:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon3, mainBottomTvTitle3);
                    break;
                case 3:
                    mainAction.setSelectedItemBg(index, mainBottomIvIcon5, mainBottomTvTitle5);
                    break;
            }
            a.a("WSSB_Current_Tab_Index", String.valueOf(index));
        }
    }
}
