/*
 * Robolectric tests of the messages screens on both sides. They post an employer, a job and a
 * seeker through Backend, then drive MainActivity, the job detail, the person detail and
 * MyChatActivity. They check the rows shown, the records the server answers with, and the
 * conversations EMClient holds. EMClient.login switches whose conversations later calls read, so a
 * test that reads the other side logs in as that side and then back. extendMenu and bubbleMenu
 * reach menu items by building the item views themselves and clicking them directly.
 */
package com.fenlero.tc.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlero.tc.R;
import com.fenlero.tc.Screens;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.zdw.ui.activity.MyChatActivity;
import com.fenlero.zdw.ui.activity.PersonDetailActivity;
import com.fenlero.zdw.ui.fragment.ChatListFragment;
import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.ui.VoiceCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import static com.fenlero.tc.Backend.account;
import static com.fenlero.tc.Backend.params;
import static com.fenlero.tc.Backend.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages and chat on both sides (issue 8), run from SplashActivity against the backend and chat stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends Screens {
    /**
     * The two posts give the seeker one row on each 互动 list. Each row names the job, HR, company
     * and salary, and tapping it opens the job.
     */
    @Test
    public void seekerSeesWhatEmployersDidAndOpensTheJob() {
        String zp = employer("王经理");
        String job = job(zp, "安卓开发");
        String qz = seeker("张三");
        post("qzuserinfo/getallInfo", "qzuserid", qz, "zpuserid", zp, "worktypeid", job);
        post("zpuserwork/zpusersendmsg", "zpuserid", zp, "qzuserid", qz, "worktype", "Java");

        Activity main = interactions(qz);
        for (int list : new int[]{R.id.tcchatforme_rv, R.id.tclookeeme_rv}) {
            RecyclerView rows = main.findViewById(list);
            assertEquals(1, rows.getAdapter().getItemCount());
            String shown = texts(row(rows, 0));
            // 公司王经理 is the full company name that employer() builds, and 10k-15k comes from the
            // job's 10 and 15.
            assertTrue(shown, shown.contains("安卓开发") && shown.contains("王经理") && shown.contains("公司王经理")
                    && shown.contains("10k-15k"));
            row(rows, 0).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(JobInfoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(job, opened.getStringExtra("jobId"));
        }
    }

    /**
     * Sets up a chat from 李四 and two interactions with the job, then checks the chat list,
     * deleting a chat, and the two interaction tabs.
     */
    @Test
    public void employerMessageTabListsChatsAndInteractions() {
        String zp = employer("钱经理");
        String job = job(zp, "后端开发");
        String keeper = seeker("李四");
        String viewer = seeker("王五");
        // 李四 both posts to liveworktypeinfo and reads the job details, while 王五 only reads them,
        // so the two tabs below differ by one person.
        post("qzuserwork/liveworktypeinfo", "qzuserid", keeper, "zpuserid", zp, "worktypeid", job);
        post("zpuserinfo/getalldetailsbyworktypeid", "qzuserid", keeper, "worktypeid", job);
        post("zpuserinfo/getalldetailsbyworktypeid", "qzuserid", viewer, "worktypeid", job);
        // 李四 writes twice while the employer is signed out; the messages wait for the employer's sign-in.
        EMClient.getInstance().login(keeper, keeper, null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", zp));
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("想了解职位", zp));

        Activity main = launchEmployer(zp);
        shadowOf(main).getNextStartedActivity(); // the HR screen it opens stays unopened
        assertEquals(zp, EMClient.getInstance().getCurrentUser());
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        idle();
        RecyclerView chats = main.findViewById(R.id.fl_chat_list).findViewById(R.id.rv);
        assertEquals(1, chats.getAdapter().getItemCount());
        View chat = row(chats, 0);
        // Both messages sent while the employer was signed out count as unread, and the row shows
        // the last one.
        assertEquals("2", ((TextView) chat.findViewById(R.id.tv_unread_message_number)).getText().toString());
        assertTrue(texts(chat).contains("想了解职位"));
        chat.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(keeper, opened.getStringExtra("userId"));

        chat.performLongClick();
        ChatListFragment list = (ChatListFragment) fragment((FragmentActivity) main, ChatListFragment.class);
        // The long press opens the context menu. Choosing delete through the fragment removes both
        // the row and the EMClient conversation.
        list.onContextItemSelected(new RoboMenuItem(R.id.delete_message));
        idle();
        assertEquals(0, chats.getAdapter().getItemCount());
        assertNull(EMClient.getInstance().chatManager().getConversation(keeper));

        TabLayout tabs = main.findViewById(R.id.tab_message);
        RecyclerView people = main.findViewById(R.id.rv_interaction);
        tabs.getTabAt(1).select();
        idle();
        // Tab 1 lists only 李四, who did both things. Tab 2 lists both people who read the details,
        // 王五 first: "王五,李四".
        assertEquals("李四", names(people));
        tabs.getTabAt(2).select();
        idle();
        assertEquals("王五,李四", names(people));
        // The row shows the education that seeker() posted, with school and major joined by ·.
        assertTrue(texts(row(people, 0)).contains("毕业于 师范大学·数学"));
    }

    /**
     * Tapping chat on the job detail records the pair on both sides' talked-with lists. The test
     * then sends text and an emoji, sends a photo, recalls, deletes, clears the history and tries
     * a voice call.
     */
    @Test
    public void seekerChatsFromJobDetail() throws IOException {
        String zp = employer("孙经理");
        String job = job(zp, "测试开发");
        String qz = seeker("赵六");
        launchSeeker(qz);
        assertEquals(qz, EMClient.getInstance().getCurrentUser());
        // The job detail is opened on its own with the job id, with the seeker already signed in.
        Activity detail = open(new Intent(app, JobInfoActivity.class).putExtra("jobId", job));
        detail.findViewById(R.id.jobinfo_wechat).performClick();
        Activity chat = follow(detail);
        assertEquals(MyChatActivity.class, chat.getClass());
        // Both sides' talked-with lists now hold the other; the seeker's 对我感兴趣 holds only employers' chats.
        assertEquals(job, post("qzuserwork/getzpwindowlist", "qzuserid", qz).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("worktypeid").getAsString());
        assertEquals(qz, post("zpuserwork/getzpwindowlist", "zpuserid", zp).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("qzuserid").getAsString());
        assertEquals(0, post("qzuserwork/getinterestedmelist", "qzuserid", qz).getAsJsonArray("data").size());

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.btn_face).performClick();
        ViewGroup emojis = chat.findViewById(R.id.emojicon_menu);
        // Descends three child levels of the emoji menu to reach its first row of icons.
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) ((ViewGroup) emojis.getChildAt(0)).getChildAt(0)).getChildAt(0);
        firstRow.getChildAt(0).performClick();
        String emoji = input.getText().toString();
        // An emoji lies above U+2000, so the field holds the picked icon; the first send emptied
        // it of 你好.
        assertTrue(emoji.codePointAt(0) > 0x2000);
        chat.findViewById(R.id.btn_send).performClick();
        idle();
        ListView messages = chat.findViewById(R.id.list);
        // One row per sent message: the text and the emoji.
        assertEquals(2, messages.getAdapter().getCount());
        assertTrue(texts(messages.getAdapter().getView(0, null, messages)).contains("你好"));
        // Each message carries the sender's name and head from UserManager (saved at the seeker's sign-in).
        assertEquals("赵六", ((EMMessage) messages.getAdapter().getItem(1)).getStringAttribute("nick", null));

        extendMenu(chat, 0);
        // reply hands the picker's result, a file uri, back to the chat, which sends it as an
        // image.
        reply(chat, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("chat.png"))));
        EMConversation mine = EMClient.getInstance().chatManager().getConversation(zp);
        assertEquals(EMMessage.Type.IMAGE, mine.getLastMessage().getType());

        // Recall "你好": gone from the employer's side too, a notice in its place here; then delete the photo.
        bubbleMenu(messages, 0, "撤回");
        assertEquals("你撤回了一条消息", ((EMTextMessageBody) mine.getAllMessages().get(0).getBody()).getMessage());
        // Position 2 is the photo, after the recall notice at 0 and the emoji at 1. Deleting it
        // leaves 2 rows.
        bubbleMenu(messages, 2, "删除");
        assertEquals(2, messages.getAdapter().getCount());
        EMClient.getInstance().login(zp, zp, null);
        List<EMMessage> received = EMClient.getInstance().chatManager().getConversation(qz).getAllMessages();
        // The employer holds the emoji and the photo. The recalled text is gone, and deleting the
        // photo on the seeker's side did not remove the employer's copy.
        assertEquals(2, received.size());
        assertEquals(emoji, ((EMTextMessageBody) received.get(0).getBody()).getMessage());
        // Signs back in as the seeker, whose conversation the rest of the test uses.
        EMClient.getInstance().login(qz, qz, null);

        ((ViewGroup) chat.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        clickText(dialog(), "确定");
        assertEquals(0, messages.getAdapter().getCount());

        // Drops the started activities queued so far, so that follow returns the call screen.
        shadowOf(chat).clearNextStartedActivities();
        extendMenu(chat, 5);
        Activity call = follow(chat);
        assertEquals(VoiceCallActivity.class, call.getClass());
        // The call cannot connect here, and the call screen says so.
        assertTrue(texts(call.getWindow().getDecorView()).contains("无法接通"));
    }

    /**
     * Starting a chat from the person detail records three things: the job on the seeker's 对我感兴趣
     * list, one entry on the seeker's seen-me list, and the pair on the employer's talked-with
     * list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void employerChatIsRecordedForTheSeeker() {
        String zp = employer("周经理");
        String job = job(zp, "运维开发");
        String qz = seeker("吴七");
        Activity main = launchEmployer(zp);
        // Takes the screen started on launch off the queue, as
        // employerMessageTabListsChatsAndInteractions does.
        shadowOf(main).getNextStartedActivity();
        PersonDetailActivity.start(main, qz, job, "Java");
        Activity person = follow(main);
        person.findViewById(R.id.btn_submit).performClick();
        Activity chat = follow(person);
        assertEquals(MyChatActivity.class, chat.getClass());
        assertEquals(qz, chat.getIntent().getStringExtra("userId"));
        JsonArray interested = post("qzuserwork/getinterestedmelist", "qzuserid", qz, "pageSize", "10", "pageNumber", "1")
                .getAsJsonArray("data");
        assertEquals(job, interested.get(0).getAsJsonObject().get("worktypeid").getAsString());
        assertEquals(1, post("qzuserwork/getsawmelist", "qzuserid", qz).getAsJsonArray("data").size());
        assertEquals(qz, post("zpuserwork/getzpwindowlist", "zpuserid", zp).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("qzuserid").getAsString());

        // A long text wraps in its bubble (text measured as drawn: NATIVE), which keeps within the row.
        type(chat, R.id.et_sendmessage, "您好，看了您的简历，想请您来面试，方便的话请回复一个时间。");
        click(chat, R.id.btn_send);
        ListView messages = chat.findViewById(R.id.list);
        View bubble = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.bubble);
        assertTrue(((TextView) bubble.findViewById(R.id.tv_chat_content)).getLineCount() > 1);
        // The bubble's left edge must not go past its parent's left padding.
        assertTrue(bubble.getLeft() + " left", bubble.getLeft() >= ((View) bubble.getParent()).getPaddingLeft());
    }

    // ---- helpers ----

    /** A seeker with a profile, an intention for Java (10k-15k) and an education. */
    private static String seeker(String name) {
        // Posts profile, intention and education in that order, with workstatus 0 for both the
        // profile and the intention.
        String qz = account(0);
        params("qzuserinfo/addqzUserinfo", "qzuserid", qz, "name", name, "workstatus", 0);
        params("qzuserinfo/adduserwantandstatus", "qzuserid", qz, "worktype", "Java", "workstartprice", 10,
                "workendprice", 15, "workstatus", 0);
        params("qzuserinfo/addorupdateqzUserhisedu", "qzuserid", qz, "schoolname", "师范大学", "mojar", "数学",
                "edulevel", "本科");
        return qz;
    }

    /** An employer with HR info and a company named after the HR. */
    private static String employer(String name) {
        // The company's full name is 公司 plus the HR name, and its short name is the HR name
        // itself.
        String zp = account(1);
        params("zpuserinfo/addZpUserInfo", "zpuserid", zp, "zpname", name, "workname", "HR", "sex", "0");
        params("zpuserinfo/addZpUserCom", "zpuserid", zp, "comname", "公司" + name, "comnickname", name,
                "workclass", "互联网");
        return zp;
    }

    private static String job(String zp, String name) {
        // Every job is Java in 安庆 at 10-15, so its salary reads 10k-15k on the seeker's rows.
        return params("zpuserinfo/addzpWorktype", "zpuserid", zp, "worktypename", name, "worktype", "Java",
                "address", "安庆", "minprice", 10, "maxprice", 15).getAsJsonObject("data").get("id").getAsString();
    }

    private static String names(RecyclerView people) {
        // Joins the tv_name texts of all rows with commas, e.g. "王五,李四".
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < people.getAdapter().getItemCount(); i++) {
            names.append(i > 0 ? "," : "").append(((TextView) row(people, i).findViewById(R.id.tv_name)).getText());
        }
        return names.toString();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        // Searches only one level deep, checking the child fragments of the activity's top-level
        // fragments. It throws an AssertionError if none is of the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the "more" menu of the chat's input bar and chooses its item at position. */
    private static void extendMenu(Activity chat, int position) {
        chat.findViewById(R.id.btn_more).performClick();
        GridView items = chat.findViewById(R.id.extend_menu);
        // The grid gets an exact 480×800 measure and layout so its items have sizes before the
        // click. performItemClick passes the position as both position and id.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 800);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    /** Long-presses the bubble of the message at position and chooses the item of the menu shown. */
    private static void bubbleMenu(ListView messages, int position, String item) {
        // Builds a fresh view for the position, long-presses its bubble, and then reads the
        // AlertDialog that opened. Every item whose text equals item is clicked.
        messages.getAdapter().getView(position, null, messages).findViewById(R.id.bubble).performLongClick();
        idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        idle();
    }

    @Test
    public void seekerInteractionListsAskAgainAfterARefusal() {
        String qz = seeker("赵六");
        for (int i = 0; i < 11; i++) {
            String zp = employer("经理" + i);
            String job = job(zp, "职位" + i);
            post("qzuserinfo/getallInfo", "qzuserid", qz, "zpuserid", zp, "worktypeid", job);
            post("zpuserwork/zpusersendmsg", "zpuserid", zp, "qzuserid", qz, "worktype", "Java");
        }
        Activity main = interactions(qz);
        askedAgain(main, R.id.tcchatforme_rv, R.id.tcchatforme_swipeLayout, "qzuserwork/getinterestedmelist");
        askedAgain(main, R.id.tclookeeme_rv, R.id.tclookeeme_swipeLayout, "qzuserwork/getsawmelist");
    }

    /** The seeker's MainActivity on the messages tab's 互动 page. */
    private static Activity interactions(String qz) {
        // Tab 3 opens the messages screen, and page 1 of its pager is 互动.
        Activity main = launchSeeker(qz);
        main.findViewById(R.id.main_tab3).performClick();
        ((ViewPager) main.findViewById(R.id.message_viewpager)).setCurrentItem(1);
        idle();
        return main;
    }
}
