/*
 * Shows the signed-in job seeker's job intentions and job-search status, and keeps that list in
 * step with the screens that edit, delete and add entries. createView sets the status label from
 * the launching intent, then posts the stored user id to the server and fills the RecyclerView
 * with the returned entries. Tapping an entry or the add row opens another activity for a result.
 * onActivityResult applies that result to the shared list, refreshes the adapter and sends a
 * "changeTab" broadcast describing the change. Picking a status in the dialog updates the label at
 * once and posts the new status in a separate request.
 */
package com.fenlero.tc.activity.mine;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.EdAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.ChangeWorkStatusBean;
import com.fenlero.tc.bean.EditIntentionBean;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditIntentionActivity extends BaseActivity {
    @BindView(R.id.ed_intention_back)
    ImageView edIntentionBack;
    @BindView(R.id.ed_intention_qzzttext)
    TextView edIntentionQzzttext;
    @BindView(R.id.ed_intention_qzzt)
    RelativeLayout edIntentionQzzt;
    @BindView(R.id.ed_intention_number)
    TextView edIntentionNumber;
    @BindView(R.id.ed_ly1_city)
    TextView edLy1City;
    @BindView(R.id.ed_ly1_jobname)
    TextView edLy1Jobname;
    @BindView(R.id.ed_ly1_money)
    TextView edLy1Money;
    @BindView(R.id.ed_ly1_hangye)
    TextView edLy1Hangye;
    @BindView(R.id.ed_intention_ly1)
    LinearLayout edIntentionLy1;
    @BindView(R.id.ed_ly2_city)
    TextView edLy2City;
    @BindView(R.id.ed_ly2_jobname)
    TextView edLy2Jobname;
    @BindView(R.id.ed_ly2_money)
    TextView edLy2Money;
    @BindView(R.id.ed_ly2_hangye)
    TextView edLy2Hangye;
    @BindView(R.id.ed_intention_ly2)
    LinearLayout edIntentionLy2;
    @BindView(R.id.ed_ly3_city)
    TextView edLy3City;
    @BindView(R.id.ed_ly3_jobname)
    TextView edLy3Jobname;
    @BindView(R.id.ed_ly3_money)
    TextView edLy3Money;
    @BindView(R.id.ed_ly3_hangye)
    TextView edLy3Hangye;
    @BindView(R.id.ed_intention_ly3)
    LinearLayout edIntentionLy3;
    @BindView(R.id.ed_add)
    LinearLayout edAdd;
    @BindView(R.id.ex_rv)
    RecyclerView exRv;
    private EdAdapter adapter;
    /**
     * Entries in display order. The server response replaces the whole list, and onActivityResult
     * then changes it in place, notifying the adapter after each change. Until the load succeeds
     * the list is empty, so the add-limit check sees size 0.
     */
    private List<EditIntentionBean.DataBean> list = new ArrayList<>();
    private int workstatus;//工作状态
    private String qzuserid;
    /**
     * Index of the entry tapped last. onActivityResult uses it to edit or remove that entry, so it
     * must still match the list when the result arrives.
     */
    private int selectedPosition;//哪个条目跳转过去的
    /**
     * Action string of every broadcast sent here. The extra intentionType is 0, 1 or 2 for a
     * changed, deleted or added entry.
     */
    public static final String action="changeTab";

    @Override
    public int getLayoutId() {
        return R.layout.editintention_activity;
    }

    @Override
    protected void createView() {
        // Defaults to 0 when the launcher passes no status, so the label then shows the first
        // status. Values outside 0–3 match no case and leave the layout's own text.
        workstatus=getIntent().getIntExtra("workstatus",0);
        switch (workstatus){
            case 0://离职
                edIntentionQzzttext.setText("离职-随时到岗");
                break;
            case 1://在职月内到岗
                edIntentionQzzttext.setText("在职-月内到岗");
                break;
            case 2://在职机会
                edIntentionQzzttext.setText("在职-考虑机会");
                break;
            case 3://暂不考虑
                edIntentionQzzttext.setText("在职-暂不考虑");
                break;
        }


        exRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EdAdapter();
        // Appending "" turns a missing preference into the string "null" instead of putting a null
        // value in the map.
        qzuserid = PreferenceUtils.getString(this, "qzuserid") + "";
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        // The adapter exists before this call but is attached to the RecyclerView only on a
        // successful response. On failure the list stays empty and only the server message is
        // shown.
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/getuserwant", map, EditIntentionBean.class, new RequestCallBack<EditIntentionBean>() {
            @Override
            public void requestSuccess(EditIntentionBean bean) {
                // Return code "00" marks success here and in editWorkstatus.
                if (bean.getReturnCode().equals("00")) {
                    list = bean.getData();
                    edIntentionNumber.setText(list.size() + "");
                    exRv.setAdapter(adapter);
                    adapter.setNewData(list);
                } else {
                    Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the result handler knows which entry the next screen acted on. The
                // extras carry that entry's current values and the list size, and the answer comes
                // back through onActivityResult with result code 99 or 98.
                selectedPosition = position;
                Intent intent = new Intent(EditIntentionActivity.this, ChangeIntentionActivity.class);
                intent.putExtra("listsize", list.size());
                intent.putExtra("intentId", list.get(position).getId());
                intent.putExtra("jobName", list.get(position).getWorktype());
                intent.putExtra("startMoney", list.get(position).getWorkstartprice());
                intent.putExtra("endMoney", list.get(position).getWorkendprice());
                intent.putExtra("hangye", list.get(position).getWorkclass());
                intent.putExtra("city", list.get(position).getWorkcicytname());
                startActivityForResult(intent, 99);
            }
        });
    }

    /**
     * Only back, status and add have cases. Clicks on the three fixed intention rows reach this
     * method but do nothing.
     */
    @OnClick({R.id.ed_intention_back, R.id.ed_intention_qzzt, R.id.ed_intention_ly1, R.id.ed_intention_ly2, R.id.ed_intention_ly3, R.id.ed_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_intention_back:
                finish();
                break;
            case R.id.ed_intention_qzzt:
                showdialog();
                break;
            case R.id.ed_add://只能添加三条意向
                // Adding stops once the list holds three entries. For example, with 2 entries the
                // add screen opens, and a third added entry makes the count 3, so the next tap
                // shows the limit toast.
                if (list.size()==3){
                    Toast.makeText(mContext, "最多添加三条求职意向", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(this,AddIntentionActivity.class);
                    startActivityForResult(intent,91);
                }
                break;
        }
    }

    //弹出求职状态选择对话框
    private void showdialog() {
        // Each of the four options copies its own text to the status label, sends its index 0–3 to
        // the server and closes the dialog. The label changes before the request, and the
        // workstatus field is not updated.
        final RxDialog dialog = new RxDialog(this);
        dialog.setContentView(R.layout.dialog_zhuangtai);
        final TextView textView1 = (TextView) dialog.findViewById(R.id.dialog_zhuangtai1);
        final TextView textView2 = (TextView) dialog.findViewById(R.id.dialog_zhuangtai2);
        final TextView textView3 = (TextView) dialog.findViewById(R.id.dialog_zhuangtai3);
        final TextView textView4 = (TextView) dialog.findViewById(R.id.dialog_zhuangtai4);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edIntentionQzzttext.setText(textView1.getText().toString() + "");
                editWorkstatus(0);
                dialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edIntentionQzzttext.setText(textView2.getText().toString() + "");
                editWorkstatus(1);
                dialog.dismiss();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edIntentionQzzttext.setText(textView3.getText().toString() + "");
                editWorkstatus(2);
                dialog.dismiss();
            }
        });
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edIntentionQzzttext.setText(textView4.getText().toString() + "");
                editWorkstatus(3);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //修改工作状态
    private void editWorkstatus(int newstatus) {
        // The new status is sent as a JSON string under the single form key "params". The response
        // is parsed as EditIntentionBean only to read its code and message.
        ChangeWorkStatusBean changeWorkStatusBean = new ChangeWorkStatusBean(qzuserid, newstatus);
        String s = JsonUtil.objectToJson(changeWorkStatusBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", s);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addqzUserinfo", map, EditIntentionBean.class, new RequestCallBack<EditIntentionBean>() {
            @Override
            public void requestSuccess(EditIntentionBean bean) {
                // Only failure is reported. A rejected change leaves the label showing the chosen
                // status.
                if (!bean.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The branch is picked by the result code the child screen set, not by the request code,
        // and each branch needs non-null data. 99 means the entry at selectedPosition was edited,
        // 98 means it was deleted, and 91 means a new entry was added.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99 && data != null) {//修改求职意向

            String changName = data.getStringExtra("changeOKjob");

            //发送广播
            Intent intent = new Intent(action);
            // Receivers get the new job name, the city and the index of the edited entry.
            intent.putExtra("intentionType",0);
            intent.putExtra("changTab", changName);
            intent.putExtra("changecity", data.getStringExtra("changeOKcity"));
            intent.putExtra("changNum", selectedPosition);

            sendBroadcast(intent);


            // The same values are copied into the stored entry. Money values become 0 if the child
            // screen left them out.
            list.get(selectedPosition).setWorktype(data.getStringExtra("changeOKjob"));
            list.get(selectedPosition).setWorkcicytname(data.getStringExtra("changeOKcity"));
            list.get(selectedPosition).setWorkclass(data.getStringExtra("changeOKhangye"));
            list.get(selectedPosition).setWorkstartprice(data.getIntExtra("changeOKstartMoney",0));
            list.get(selectedPosition).setWorkendprice(data.getIntExtra("changeOKendMoney",0));
            adapter.notifyDataSetChanged();

        } else if (resultCode == 98 && data != null) {//删除条目
            // Removing shifts later entries down by one index. The broadcast carries the index the
            // entry had before removal.
            list.remove(selectedPosition);
            adapter.notifyDataSetChanged();
            edIntentionNumber.setText(list.size() + "");

            //发送广播
            Intent intent = new Intent(action);
            intent.putExtra("intentionType",1);
            intent.putExtra("deleteTabPosition", selectedPosition);
            sendBroadcast(intent);

        } else if (resultCode == 91 && data != null) {//添加条目
            // The new entry is appended at the end. Its name and city go into the broadcast with
            // "" appended, so a missing extra arrives as "null".
            EditIntentionBean.DataBean bean = new EditIntentionBean.DataBean();
            bean.setId(data.getStringExtra("addid"));
            bean.setWorktype(data.getStringExtra("addOKjob"));
            bean.setWorkclass(data.getStringExtra("addOKhangye"));
            bean.setWorkcicytname(data.getStringExtra("addOKcity"));
            bean.setWorkstartprice(data.getIntExtra("addOKstartmoneyparam",0));
            bean.setWorkendprice(data.getIntExtra("addOKendmoneyparam",0));
            list.add(bean);
            adapter.notifyDataSetChanged();
            edIntentionNumber.setText(list.size() + "");
            //发送广播
            Intent intent = new Intent(action);
            intent.putExtra("intentionType",2);
            intent.putExtra("addTabName", data.getStringExtra("addOKjob")+"");
            intent.putExtra("addcity", data.getStringExtra("addOKcity")+"");
            sendBroadcast(intent);
        }
    }
}
