/*
 * Form screen for creating or editing a consignee address. initData reads data_type from the
 * launching intent; for value 1 it fills the form from the AddressEntity passed as data_entity,
 * and the top-right text becomes a delete action. Clicks toggle the gender images (field sale) and
 * the label tags (field tag), open the location screen, or pick a phone number from contacts
 * through onActivityResult. The chosen place arrives separately through the choose_address event
 * and is kept in pe. Submit validates the form, builds a string map and posts it with
 * HttpRequest.addOrUpdateAddress; both callbacks refresh the token and close the form on code 200.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerAddAddressComponent;
import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.presenter.AddAddressPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.util.CommonUtils;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AddAddressActivity extends BaseSupportActivity<AddAddressPresenter>
        implements AddAddressContract.View {


    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;

    @BindView(R.id.topRightTv)
    TextView topRightTv;

    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.jiaIv)
    TextView jiaIv;

    @BindView(R.id.companyIv)
    TextView companyIv;

    @BindView(R.id.schoolIv)
    TextView schoolIv;

    @BindView(R.id.doorNoEt)
    EditText doorNoEt;

    @BindView(R.id.addressIv)
    ImageView addressIv;

    @BindView(R.id.addressTv)
    TextView addressTv;

    @BindView(R.id.phoneEt)
    EditText phoneEt;

    @BindView(R.id.tongxunlvView)
    LinearLayout tongxunlvView;

    @BindView(R.id.manIv)
    ImageView manIv;

    @BindView(R.id.womanIv)
    ImageView womanIv;

    @BindView(R.id.userNameEt)
    EditText userNameEt;

    @BindView(R.id.submitTv)
    TextView submitTv;

    /**
     * Address being edited. It is set only in initData when data_type is 1, and delete and submit
     * read it only in that mode.
     */
    private AddressEntity entity;


    /**
     * Gender choice: 0 sends 女士 on submit and any other value sends 先生; it starts at 0 for a new
     * address.
     */
    private int sale = 0;
    /**
     * Selected label: -1 means none, and 0, 1 and 2 stand for the jiaIv, companyIv and schoolIv
     * tags; submit maps it to a label string.
     */
    private int tag = -1;
    /**
     * 1 means edit mode with an existing entity; any other value is treated as adding a new
     * address.
     */
    private int type = 0;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which fills in
     * the presenter through AddAddressActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("新增地址");
        // A missing extra gives 0, so the screen opens in add mode.
        type = getIntent().getIntExtra("data_type", 0);
        if (type == 1) {
            // Edit mode expects the extra to hold an AddressEntity; its sex and label strings are
            // matched exactly to restore the toggles.
            entity = (AddressEntity) getIntent().getSerializableExtra("data_entity");
            topRightTv.setText("删除");
            // Either male wording selects sale 1; any other string falls to sale 0 and the second
            // image is shown as on.
            if (entity.getConsignee_sex().equals("先生") || entity.getConsignee_sex().equals("男士")) {
                sale = 1;
                manIv.setImageResource(R.mipmap.add_m_on);
                womanIv.setImageResource(R.mipmap.add_w_off);
            } else {
                sale = 0;
                manIv.setImageResource(R.mipmap.add_m_off);
                womanIv.setImageResource(R.mipmap.add_w_on);
            }
            userNameEt.setText(entity.getConsignee_name());
            phoneEt.setText(entity.getConsignee_tel());
            addressTv.setText(entity.getConsignee_address());
            doorNoEt.setText(entity.getHouse_number());
            // An empty label, or one matching none of the three strings, leaves tag at -1 and
            // leaves the tag views as the layout draws them.
            if (!StringUtils.isEmpty(entity.getLabel())) {
                if (entity.getLabel().equals("家")) {
                    tag = 0;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_tag_jia);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.white));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else if (entity.getLabel().equals("公司")) {
                    tag = 1;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_tag_company);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.white));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else if (entity.getLabel().equals("学校")) {
                    tag = 2;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_tag_school);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.addressIv, R.id.addressTv, R.id.womanIv, R.id.manIv, R.id.jiaIv, R.id.companyIv, R.id.schoolIv,
            R.id.img_left, R.id.topRightTv, R.id.tongxunlvView, R.id.submitTv})
    public void onClick(View view) {
        // One handler serves all the bound ids. Each toggle case changes both images, or all three
        // tags, together so the look always matches the stored field.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.topRightTv:
                // Delete acts only in edit mode; in add mode a click on the top-right text does
                // nothing.
                if (type == 1) {
                    LoadDialog.loadDialog(mActivity, "删除中...");
                    // The loading dialog stays up until DeletCallBack cancels it, on error or on
                    // any response.
                    HttpRequest.delAddress(mContext, entity.getId() + "", new DeletCallBack());
                }
                break;
            case R.id.addressIv:
            case R.id.addressTv:
                // This only opens the location screen; pe is updated solely by onEventAddress, not
                // by a result from this launch.
                ArmsUtils.startActivity(CurLocationActivity.class);
                break;
            case R.id.manIv:
                // Clicking the gender that is already selected does nothing, so gender can be
                // switched but never cleared.
                if (sale != 1) {
                    sale = 1;
                    manIv.setImageResource(R.mipmap.add_m_on);
                    womanIv.setImageResource(R.mipmap.add_w_off);
                }
                break;
            case R.id.womanIv:
                if (sale != 0) {
                    sale = 0;
                    manIv.setImageResource(R.mipmap.add_m_off);
                    womanIv.setImageResource(R.mipmap.add_w_on);
                }
                break;
            case R.id.jiaIv:
                // The tags act as a radio group that can be emptied. Picking another tag selects
                // it; clicking the selected one resets tag to -1 and greys all three. Example: tag
                // 0, a click on companyIv gives 1, and a second click gives -1.
                if (tag != 0) {
                    tag = 0;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_tag_jia);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.white));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else {
                    tag = -1;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                }
                break;
            case R.id.companyIv:
                if (tag != 1) {
                    tag = 1;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_tag_company);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.white));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else {
                    tag = -1;
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                }
                break;
            case R.id.schoolIv:
                if (tag != 2) {
                    tag = 2;
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_tag_school);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tag = -1;
                    schoolIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    schoolIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    jiaIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    jiaIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    companyIv.setBackgroundResource(R.drawable.shape_bg_input_gray);
                    companyIv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                }
                break;
            case R.id.tongxunlvView:
                intentToContact();
                break;
            case R.id.submitTv:
                // Each failed check returns with a toast before any network call, and the partly
                // built map is dropped.
                Map<String, String> map = new HashMap<String, String>();
                String userName = userNameEt.getText().toString().trim();
                if (StringUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入联系人姓名");
                    return;
                }
                map.put("consignee_name", userName);
                if (sale == 0) {
                    map.put("consignee_sex", "女士");
                } else {
                    map.put("consignee_sex", "先生");
                }
                String phone = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                // The trimmed number must pass CommonUtils.isMobileNoValid; a non-empty but
                // invalid number stops the submit here.
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                map.put("consignee_tel", phone);
                // Edit mode sends address_id and, when no new place was picked, resends the
                // entity's stored city, address and coordinates. Add mode will not submit until pe
                // is set.
                if (type == 1) {
                    map.put("address_id", entity.getId() + "");
                    if (pe == null) {
                        map.put("city_name", entity.getCity_name());
                        map.put("city_id", entity.getOpen_city_id());
                        map.put("consignee_address", entity.getConsignee_address());
                        map.put("longitude", entity.getLongitude());
                        map.put("latitude", entity.getLatitude());
                    } else {
                        map.put("city_name", pe.getCity());
                        map.put("city_id", pe.getId() + "");
                        // A non-empty detail address takes priority over the place text, the same
                        // rule onEventAddress uses for addressTv.
                        if (!StringUtils.isEmpty(pe.getDetailAddress())) {
                            map.put("consignee_address", pe.getDetailAddress());
                        } else {
                            map.put("consignee_address", pe.getText());
                        }
                        map.put("longitude", pe.getLongitude());
                        map.put("latitude", pe.getLatitude());
                    }
                } else {
                    if (pe == null) {
                        ToastUtils.showShort("请选择地址");
                        return;
                    } else {
                        map.put("city_name", pe.getCity());
                        map.put("city_id", pe.getId() + "");
                        if (!StringUtils.isEmpty(pe.getDetailAddress())) {
                            map.put("consignee_address", pe.getDetailAddress());
                        } else {
                            map.put("consignee_address", pe.getText());
                        }
                        map.put("longitude", pe.getLongitude());
                        map.put("latitude", pe.getLatitude());
                    }
                }
                // The house number is optional and may be sent empty.
                map.put("house_number", doorNoEt.getText().toString().trim());
                // Example: tag 2 sends label 学校; tag -1, or any value outside 0 to 2, sends an
                // empty label.
                if (tag != -1) {
                    if (tag == 0) {
                        map.put("label", "家");
                    } else if (tag == 1) {
                        map.put("label", "公司");
                    } else if (tag == 2) {
                        map.put("label", "学校");
                    } else {
                        map.put("label", "");
                    }
                } else {
                    map.put("label", "");
                }
                // Only DataCallBack closes this dialog, on error or on any response.
                LoadDialog.loadDialog(mActivity, "提交中...");
                HttpRequest.addOrUpdateAddress(mContext, map, new DataCallBack());
                break;
        }
    }


    /**
     * Opens a picker over phone-number rows; 48 is the request code that onActivityResult matches.
     */
    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 48);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception inside the try block is caught, including one from a null intent or URI,
        // and phoneEt then stays unchanged.
        switch (requestCode) {
            case 48:
                try {
                    Uri contactData = data.getData();
                    Cursor phoneCursor = getContentResolver().query(contactData, null, null, null, null);
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        // Reads the number from the first row and removes every space. Example: a
                        // picked value of "12 34 56" fills phoneEt with "123456".
                        String phoneNumber = phoneCursor.getString(
                                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim()
                                .replace(" ", "");
                        phoneCursor.close();
                        phoneEt.setText(phoneNumber);
                    } else {
                        new Throwable("数据库游标不存在");
                    }
                } catch (Throwable e) {
                    new Throwable("未知错误");
                }
                break;
        }
    }


    /**
     * Place chosen on the location screen. It is null until a choose_address event arrives, and
     * submit handles null differently in add and edit mode.
     */
    PoiAddressEntity pe;

    /**
     * Runs on the main thread, so it can update addressTv directly. The payload is cast without a
     * check and must be a PoiAddressEntity.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_address")
    public void onEventAddress(Object poiAddressEntity) {
        pe = (PoiAddressEntity) poiAddressEntity;
        if (!StringUtils.isEmpty(pe.getDetailAddress()))
            addressTv.setText(pe.getDetailAddress());
        else addressTv.setText(pe.getText());
    }


    /**
     * Handles the add-or-update response. The dialog is closed first on both paths, and the
     * response body is parsed only on success.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试!");
        }

        @Override
        public void onResponse(String response, int i) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp bean = (CaiJianBaseResp) JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A new token is stored only when token_timeout is exactly y and a token is present.
            // This runs before the code check, so it also applies to failed responses.
            if (!StringUtils.isEmpty(bean.getToken_timeout()) && bean.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(bean.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, bean.getToken());
                }
            }
            if (bean.getCode().equals("200")) {
                ToastUtils.showShort("提交成功");
                finish();
            } else if (bean.getCode().equals("40020")) {
                ToastUtils.showShort(bean.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }

    /**
     * Same response handling as DataCallBack, but for the delete request sent from topRightTv;
     * success closes the form.
     */
    private class DeletCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("删除失败，请重试!");
        }

        @Override
        public void onResponse(String response, int i) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp bean = (CaiJianBaseResp) JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(bean.getToken_timeout()) && bean.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(bean.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, bean.getToken());
                }
            }
            if (bean.getCode().equals("200")) {
                ToastUtils.showShort("删除成功");
                finish();
            } else if (bean.getCode().equals("40020")) {
                ToastUtils.showShort(bean.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
    }
}
