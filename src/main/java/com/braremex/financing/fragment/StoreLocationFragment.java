/*
 * Runs a chat screen that sends a user's question, streams the server's reply as server-sent
 * events and shows it in a RecyclerView inside a scroll view. A send goes through sendMessage,
 * then addMessage (a question row plus a loading row), then startSSE. The stream callback fills
 * lastMessage, swaps it in for the loading row and, on content_done, appends a type 3 row through
 * the adapter's onTypingEnd hook. messageList, lastMessage, sendStatus and dialogueId are shared
 * by the stream callback, the click handlers and history loading, so stopping, switching dialogue
 * and clearing all reset them together. A window-insets listener slides the input bar, and
 * sometimes the list, above the soft keyboard and back down.
 */
package com.braremex.financing.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.braremex.financing.R;
import com.braremex.financing.activity.BaseActivity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.PDFActivity;
import com.braremex.financing.activity.ThinkActivity;
import com.braremex.financing.adapter.LocationMarkdownMessageAdapter;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.AiMessageListBean;
import com.braremex.financing.bean.ReqChatBean;
import com.braremex.financing.databinding.FragmentStoreLocationBinding;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.http.LocationAIHttp;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class StoreLocationFragment extends BaseFragment<FragmentStoreLocationBinding> {

    /**
     * Registered in initLauncher and reused for the PDF screen and for file picking; its result
     * handler can either clear the dialogue or resend a question.
     */
    private ActivityResultLauncher launcher;

    /**
     * Scroll view height captured 100 ms after initView; the keyboard handlers move the list only
     * when the RecyclerView is taller than this.
     */
    private int listDefaultHeight;
    // Send button idle state
    private static final int SEND_NORMAL = 0;
    // A reply is being generated; the send button acts as stop
    private static final int SEND_TYPING = 2;
    /**
     * Holds SEND_NORMAL or SEND_TYPING and is set only through changeSend; sendMessage, refresh,
     * getHistory and checkSendMessage read it to tell whether a stream is running.
     */
    private int sendStatus;
    /**
     * Last translation computed in moveInputContainer, negative meaning upward; its absolute value
     * is also saved through MMKVUtils.
     */
    private int defaultInputHeight;
    /**
     * Set when the input is raised and cleared by list touches, the to-bottom button and
     * resetInputContainer; isKeyboardShowing is a separate flag that only the insets listener
     * updates.
     */
    private boolean isKeyboardShow;
    /**
     * When true, a keyboard hide keeps the operation panel visible and rotates the icon to 225
     * degrees; the insets listener sets it back to false on every show and hide.
     */
    private boolean isOperationClick;
    /**
     * True while the user is touching the list or has left the bottom; it suppresses
     * auto-scrolling when lines or rows are added.
     */
    private boolean isPauseSliding;
    // Operation panel height is measured only on the first keyboard show
    private boolean isFirstShowKeyboard;
    /**
     * Last keyboard height seen; the input is moved again only when the keyboard was hidden or
     * this height changes.
     */
    private int lastInputHeight;

    private LocationMarkdownMessageAdapter adapter;
    /**
     * Touch start shared by both swipe listeners: nsvContent stores view-local coordinates, while
     * rvMain stores raw screen coordinates.
     */
    private float startY;
    private float startX;
    /**
     * Reply being streamed. It is created on the meta event and is null before that and after
     * done, getHistory or clear; every other event is ignored while it is null.
     */
    private AiMessageBean.Data lastMessage;
    /**
     * Stays -1 until the input layout has been laid out; the insets listener will not reset the
     * input while it is still -1.
     */
    private int originalInputBottom = -1;
    private int navigationBarHeight;
    private boolean isKeyboardShowing;
    /**
     * Identifies the current conversation for requests, drafts and the drawer; clear replaces it
     * with a new id.
     */
    public String dialogueId = Utils.createDialogueId();
    private int lastClickPosition;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Rows in order question (type 1), reply (type 0), type 3 row, with a type 2 loading row while
     * waiting. The code indexes this list right after adapter.addData and setData, so it relies on
     * the adapter working on this same list.
     */
    private List<AiMessageBean.Data> messageList = new ArrayList<>();
    /**
     * Unsent input text keyed by dialogue id; it is saved before switching away and restored on
     * return.
     */
    private Map<String, String> inputValueMaps = new HashMap<>();
    /**
     * Request body reused for every send; createCommonMessage refills it before startSSE
     * serializes it.
     */
    private ReqChatBean reqChatBean = new ReqChatBean();

    @Override
    protected FragmentStoreLocationBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup parent) {
        return FragmentStoreLocationBinding.inflate(getLayoutInflater());
    }

    /**
     * initLauncher must run here because registerForActivityResult has to be called before the
     * fragment is started.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(getContext());
        initScroll();
        initInput();
        initTop();
        initLauncher();
        initInputPositionListener();
        initKeyboardListener();
        initListView();
        onClick();
    }

    /**
     * Opens one streaming request for the current reqChatBean. All UI updates happen in the
     * callback, which reads and changes lastMessage and messageList.
     */
    private void startSSE() {
        Logger.t("\u8bf7\u6c42\u5730\u5740").i("https://chat.example/ai-api/chat/stream");
        Logger.t("\u8bf7\u6c42\u53c2\u6570").i(LocationAIHttp.getInstance().getGson().toJson(reqChatBean));
        LocationAIHttp.getInstance().startSSE("https://chat.example/ai-api/api/location/chat/stream",
                reqChatBean
                , new LocationAIHttp.SSECallback() {
                    @Override
                    public void onOpen(Response response) {

                    }

                    @Override
                    public void onEvent(String id, String event, String data) {
                        // Events that have no name or no payload are dropped silently.
                        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(event)) {
                            return;
                        }

                        try {
                            switch (event) {
                                case "meta":
                                    // A meta event starts a reply: its payload becomes lastMessage
                                    // and gets fresh content and thinking buffers, the current
                                    // user id and the generating flag.
                                    lastMessage = LocationAIHttp.getInstance().getGson().fromJson(data, AiMessageBean.Data.class);
                                    lastMessage.setSbContent(new StringBuffer());
                                    lastMessage.setSbThink(new StringBuffer());
                                    lastMessage.setUserId(BaseActivity.userInfoBean.getUserId());
                                    lastMessage.setGenerating(true);
                                    break;
                                default:
                                    // Any other event that comes before meta, or after stopSend or
                                    // clear has nulled lastMessage, is ignored.
                                    if (lastMessage == null) {
                                        return;
                                    }
                                    switch (event) {
                                        case "content":
                                            adapter.updateMessage(lastMessage, data);
                                            break;
                                        case "content_done":
                                            // Here the list ends with question, reply, so size - 2
                                            // is the question and size - 1 is the reply. Both stop
                                            // generating and are redrawn, and onTypingEnd appends
                                            // the type 3 row for the reply.
                                            lastMessage.setReply(Utils.getReply(lastMessage));
                                            // needsPdf, createTime and title are each optional; if
                                            // one is missing from the payload, its current value
                                            // is kept.
                                            JSONObject json = new JSONObject(data);
                                            if (json.has("needsPdf")) {
                                                lastMessage.setNeedsPdf(json.getBoolean("needsPdf"));
                                            }
                                            if (json.has("createTime")) {
                                                lastMessage.setCreateTime(json.getString("createTime"));
                                            }
                                            if (json.has("title")) {
                                                lastMessage.setTitle(json.getString("title"));
                                            }
                                            lastMessage.setInterrupt(false);
                                            lastMessage.setGenerating(false);
                                            messageList.get(messageList.size() - 2).setGenerating(false);
                                            adapter.updateMark(messageList.size() - 1);
                                            adapter.updateMark(messageList.size() - 2);
                                            adapter.getOnItemOperation()
                                                    .onTypingEnd(messageList.size() - 1);
                                            break;
                                        case "websearch":
                                            // Replace the loading item with the reply, or append it
                                            if (!Utils.listEmpty(messageList) && messageList.get(messageList.size() - 1).getMessageType() == 2) {
                                                messageList.get(messageList.size() - 2).setId(lastMessage.getId());
                                                adapter.setData(messageList.size() - 1, lastMessage);
                                            } else {
                                                messageList.get(messageList.size() - 1).setId(lastMessage.getId());
                                                adapter.addData(lastMessage);
                                            }
                                            break;
                                        case "done":
                                            // done acts only once the type 3 row exists, that is
                                            // after content_done. The report and download urls go
                                            // on both that row and lastMessage, then lastMessage
                                            // is dropped so later events are ignored.
                                            if (messageList.get(messageList.size() - 1).getMessageType() == 3) {
                                                JSONObject jsonObject = new JSONObject(data);
                                                if (jsonObject.has("report_url")) {
                                                    lastMessage.setHtmlUrl(jsonObject.getString("report_url"));
                                                    messageList.get(messageList.size() - 1).setHtmlUrl(jsonObject.getString("report_url"));
                                                }
                                                if (jsonObject.has("downloadUrl")) {
                                                    messageList.get(messageList.size() - 1).setDownloadUrl(jsonObject.getString("downloadUrl"));
                                                    lastMessage.setDownloadUrl(jsonObject.getString("downloadUrl"));
                                                }
                                                lastMessage = null;
                                                adapter.notifyItemChanged(messageList.size() - 1);
                                            }
                                            break;
                                    }
                            }

                        } catch (Exception e) {
                            // A JSON or index failure in one event shows a parsing toast but does
                            // not end the stream.
                            e.printStackTrace();
                            ToastyManager.error(R.string.Parsing_error);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, Response response) {
                        Log.i("AIHttp", "SSE \u8fde\u63a5\u9519\u8bef");
                        if (throwable instanceof SocketTimeoutException) {
                            ToastyManager.error(R.string.Request_timeout);
                        }
                        // A reply that had started is marked interrupted and finished; onTypingEnd
                        // adds its type 3 row only if the last row is a type 0 reply.
                        if (lastMessage != null) {
                            lastMessage.setInterrupt(true);
                            lastMessage.setGenerating(false);
                            adapter.updateMark(messageList.size() - 1);
                            adapter.getOnItemOperation().onTypingEnd(messageList.size() - 1);
                        }
                        stopSend();
                    }

                    @Override
                    public void onClosed() {

                    }
                });
    }

    private void initScroll() {
        // Delayed 100 ms so the view has a measured height.
        getBinding().nsvContent.postDelayed(() -> listDefaultHeight = getBinding().nsvContent.getHeight(), 100L);
        // Example: down at x 50, y 400 and up at x 300, y 450 give dx 250 > 200 and dy 50 ≤ 100,
        // so the drawer opens and the event is consumed; any other gesture returns false and
        // scrolls normally.
        getBinding().nsvContent.setOnTouchListener((v, event) -> {
            boolean flag = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // A horizontal swipe to the right opens the drawer
                    float y = Math.abs(event.getY() - startY);
                    if (y <= 100 && event.getX() - startX > 200) {
                        ((MainActivity) mActivity).openDrawer(dialogueId);
                        flag = true;
                    }
                    break;
            }
            return flag;
        });
    }

    /**
     * Rebuilds messageList from server history. Each entry becomes a question row, and an entry
     * with a non-empty answer also adds a reply with animation disabled and a type 3 row, so an
     * unanswered question stands alone. initListView then rebinds, and the title comes from the
     * first entry.
     */
    private void formatHistory(List<AiMessageListBean.Data> data) {
        messageList.clear();
        for (AiMessageListBean.Data datum : data) {
            AiMessageBean.Data aiMessageBean = new AiMessageBean.Data();
            aiMessageBean.setReply(datum.getQuestionAnswer());
            aiMessageBean.setTitle(datum.getQuestionName());
            aiMessageBean.setMessageType(1);
            aiMessageBean.setMessageId(datum.getMessageId());

            aiMessageBean.setId(datum.getId());
            aiMessageBean.setUserId(datum.getUserId());
            aiMessageBean.setIsDel(datum.getIsDel());
            aiMessageBean.setFileList(datum.getFileList());
            aiMessageBean.setIsDel(datum.getIsDel());
            messageList.add(aiMessageBean);

            if (!TextUtils.isEmpty(datum.getQuestionAnswer())) {
                AiMessageBean.Data reply = new AiMessageBean.Data();
                reply.setReply(datum.getQuestionAnswer());
                reply.setTitle(datum.getQuestionName());
                reply.setMessageType(0);
                reply.setMessageId(datum.getMessageId());
                reply.setHtmlUrl(datum.getHtmlUrl(), datum.getDownloadUrl());
                reply.setNeedsPdf(Utils.isTrue(datum.getNeedsPdf()));
                reply.setIsThinking(datum.getIsThinking());
                reply.setQuestionLike(datum.getQuestionLike());
                reply.setDisableAnimation(true);
                reply.setUserId(datum.getUserId());
                reply.setId(datum.getId());
                reply.setSiteIcon(datum.getSiteIcon());
                reply.setFileList(datum.getFileList());
                reply.setIsDel(datum.getIsDel());
                messageList.add(reply);

                AiMessageBean.Data operation = new AiMessageBean.Data();
                operation.setMessageType(3);
                operation.setNeedsPdf(Utils.isTrue(datum.getNeedsPdf()));
                operation.setMessageId(datum.getMessageId());
                operation.setHtmlUrl(datum.getHtmlUrl(), datum.getDownloadUrl());
                operation.setCreateTime(datum.getCreateTime());
                operation.setTitle(datum.getQuestionName());
                operation.setId(datum.getId());
                operation.setUserId(datum.getUserId());
                operation.setQuestionLike(datum.getQuestionLike());
                operation.setIsDel(datum.getIsDel());
                messageList.add(operation);
            }
        }
        initListView();
        setTitle(Utils.listEmpty(data) ? getString(R.string.Store_Location) : data.get(0).getQuestionName());
        // Delayed 100 ms so the new rows are laid out before checking whether the view sits at the
        // bottom.
        getBinding().cvToBottom.postDelayed(() -> getBinding().cvToBottom.setVisibility(Utils.checkIfReachedBottom(getBinding().nsvContent) ? View.INVISIBLE : View.VISIBLE), 100L);

    }

    /**
     * A custom title is first cut to one line of tvTitle, while the default title is used as is;
     * the result is put into a string resource and parsed as HTML.
     */
    private void setTitle(String title) {
        if (!TextUtils.equals(title, getString(R.string.Store_Location))) {
            title = Utils.getSingleLineText(getBinding().tvTitle, title);
        }

        getBinding().tvTitle.setText(Html.fromHtml(getString(R.string.Dialogue_Title, title)));
    }

    private void initLauncher() {
        // Acts only on result code 10000 with an intent. A true "data" extra starts a new
        // dialogue; otherwise "data1" is sent as a question, with deep thinking set from "data2".
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null || result.getData() == null || result.getResultCode() != 10000) {
                return;
            }
            boolean data = result.getData().getBooleanExtra("data", false);
            if (data) {
                clear();
            } else {
                String data1 = result.getData().getStringExtra("data1");
                boolean data2 = result.getData().getBooleanExtra("data2", false);
                getBinding().layoutInput.stvDeepThinking.setChecked(data2);
                sendMessage(data1);
            }
        });
    }

    /**
     * Can run repeatedly: it shows the list or the default panel depending on whether messageList
     * is empty, builds an adapter only when adapter is null (as after clear), and otherwise hands
     * over the list. It then reinstalls the callbacks each time.
     */
    private void initListView() {
        getBinding().rvMain.setVisibility(Utils.listEmpty(messageList) ? View.GONE : View.VISIBLE);
        getBinding().llMainDefault.setVisibility(Utils.listEmpty(messageList) ? View.VISIBLE : View.GONE);
        if (adapter == null) {
            adapter = new LocationMarkdownMessageAdapter(messageList);
            getBinding().rvMain.setAdapter(adapter);
        } else {
            adapter.setList(messageList);
        }
        adapter.setOnItemOperation(new LocationMarkdownMessageAdapter.OnItemOperation() {
            @Override
            public void onLineCountChanged() {
                if (!isPauseSliding) {
                    scrollToBottom();
                }
            }

            @Override
            public void onTypingEnd(int position) {
                // Called with the reply's position when typing ends; it resets the send button and
                // appends a type 3 row for that reply.
                changeSend(SEND_NORMAL);
                addAiOperationMessage(messageList.get(position));
            }

            @Override
            public void onPdfClick(int position) {
                // The report url arrives with the done event; until then a click only shows a
                // loading toast.
                if (messageList.get(position).getHtmlUrl() == null) {
                    ToastyManager.error(R.string.HTML_loading);
                    return;
                }
                launcher.launch(PDFActivity.getIntent(mActivity, messageList.get(position).getHtmlUrl(), messageList.get(position).getDownloadUrl()));
            }

            @Override
            public void onCopyClick(int position) {
                copy(position);
            }

            @Override
            public void onReportClick(int position) {

            }

            @Override
            public void onRefreshClick(int position) {
                refresh(position);
            }

            @Override
            public void onDislikeClick(int position) {

            }

            @Override
            public void onShareClick(int position) {

            }

            @Override
            public void onQuestionClick(String question) {
                sendMessage(question);
            }

            @Override
            public void onFileClick(int position, int file) {

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onLookAll(int position) {
                startActivity(ThinkActivity.Companion.getIntent(getContext(), messageList.get(position).getThink()));
            }

            @Override
            public void onContinue(int position) {

            }

            @Override
            public void onWebSearchClick(int position) {

            }

            @Override
            public void onLikeClick(int position) {

            }
        });
    }

    private void scrollToBottom() {
        // Example: a last child bottom of 3000, bottom padding of 40 and view height of 2000 give
        // an offset of 1040; a zero or negative offset means the content fits, so nothing scrolls.
        int offset = getBinding().nsvContent.getChildAt(getBinding().nsvContent.getChildCount() - 1).getBottom() + getBinding().nsvContent.getPaddingBottom() - getBinding().nsvContent.getHeight();
        if (offset > 0) {
            getBinding().nsvContent.smoothScrollTo(0, offset);
        }
    }

    private void refresh(int position) {
        // Regenerating is refused while a reply is streaming, because sendMessage would stop the
        // stream instead of sending.
        if (sendStatus == SEND_TYPING) {
            ToastyManager.error(R.string.Record_Error1);
            return;
        }
        // position is a type 3 row with its question two rows above it (question, reply, type 3);
        // that question's title is sent again as a new question.
        sendMessage(messageList.get(position - 2).getTitle());
    }

    private void copy(int position) {
        AiMessageBean.Data data = getTrueMessage(position);
        String reply = data.getReply();
        Utils.copyText(mActivity, reply);
    }

    private AiMessageBean.Data getTrueMessage(int position) {
        // The reply sits directly above the type 3 row at position.
        return messageList.get(position - 1);
    }

    private void initTop() {
        // Pushes the title bar down below the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().clTitle.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(mActivity);
        getBinding().clTitle.setLayoutParams(layoutParams);
        setTitle(getString(R.string.Store_Location));
    }

    private void initInput() {
        getBinding().layoutInput.getRoot().setBackgroundColor(Color.TRANSPARENT);
        changeSend(SEND_NORMAL);
        // Touching the list pauses auto-scroll and hides the keyboard. On release, auto-scroll
        // resumes only if the view is at the bottom, and the to-bottom button shows otherwise; the
        // same rightward swipe as in initScroll opens the drawer, here measured in raw
        // coordinates.
        getBinding().rvMain.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isPauseSliding = true;
                    if (isKeyboardShow) {
                        hideKeyboard();
                        isKeyboardShow = false;
                    }
                    startX = event.getRawX();
                    startY = event.getRawY();
                    Log.i("setOnTouchListener", "startY=" + startY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    isPauseSliding = true;
                    if (isKeyboardShow) {
                        hideKeyboard();
                        isKeyboardShow = false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isPauseSliding = !Utils.checkIfReachedBottom(getBinding().nsvContent);
                    getBinding().cvToBottom.setVisibility(isPauseSliding ? View.VISIBLE : View.INVISIBLE);

                    float y = Math.abs(event.getRawY() - startY);
                    if (y <= 100 && event.getRawX() - startX > 200) {
                        ((MainActivity) mActivity).openDrawer(dialogueId);
                        Log.i("setOnTouchListener", "startY=" + startY + ",Y=" + event.getRawY() + ",dy=" + y);
                        return true;
                    }
                    break;
            }
            return false;
        });
        getBinding().rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The same bottom check runs once a fling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPauseSliding = !Utils.checkIfReachedBottom(getBinding().nsvContent);
                    getBinding().cvToBottom.setVisibility(isPauseSliding ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        getBinding().layoutInput.etMainInput.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Refreshes the send icon for empty or filled input, except while streaming, when it
            // must stay a stop button.
            if (sendStatus != SEND_TYPING) changeSend(SEND_NORMAL);
        }
    };

    private void changeSend(int sendStatus) {
        // Stored first because the click handlers read the field, not the icon.
        this.sendStatus = sendStatus;
        switch (sendStatus) {
            case SEND_NORMAL:
                if (!Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString())) {
                    getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.send_message_checked);
                } else {
                    getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.send_message_normal);
                }
                getBinding().layoutInput.etMainInput.setEnabled(true);
                // In speech mode (ivMainSpeech selected) the idle send button is hidden.
                getBinding().layoutInput.sbMainSend.setVisibility(getBinding().layoutInput.ivMainSpeech.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case SEND_TYPING:
                getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.send_message_stop);
                getBinding().layoutInput.etMainInput.setEnabled(true);
                // While streaming, the stop button stays visible even in speech mode.
                getBinding().layoutInput.sbMainSend.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void initInputPositionListener() {
        // Posted so the value is read after layout; until then it stays -1.
        getBinding().layoutInput.getRoot().post(() -> {
            // Remember the initial bottom of the input container
            originalInputBottom = getBinding().layoutInput.getRoot().getBottom();
        });
    }

    private void initKeyboardListener() {
        // Track the soft keyboard through window insets
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().layoutInput.getRoot(), (v, insets) -> {
            // The bottom ime inset is 0 while the keyboard is hidden.
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (imeHeight > 0) {
                setOperationHeight(imeHeight);
                // Repeated insets with the same height are skipped so the input does not animate
                // twice.
                if (!isKeyboardShowing || imeHeight != lastInputHeight) {
                    moveInputContainer(imeHeight);
                    isKeyboardShowing = true;
                    lastInputHeight = imeHeight;
                    isOperationClick = false;
                }
            } else if (originalInputBottom != -1 && isKeyboardShowing) {
                // Keyboard hidden: move the input back
                resetInputContainer();
                isKeyboardShowing = false;
                isOperationClick = false;
            }
            return insets;
        });
    }

    private void showSendAnimate(boolean isRotate) {
        // Rotates to 225 degrees on hide after an operation click and to 0 otherwise; ivInputLeft
        // turns when there is text, and the send button turns when there is none.
        float rotation = isRotate ? 225 : 0;
        if (!Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString())) {
            getBinding().layoutInput.ivInputLeft.animate().rotation(rotation).setDuration(200).start();
        } else {
            getBinding().layoutInput.sbMainSend.animate().rotation(rotation).setDuration(200).start();
        }
    }

    /**
     * Asking for the current id does nothing. A running stream is stopped and its partial reply
     * dropped first. The draft is saved under the old id before dialogueId changes, and then the
     * new id's draft is restored. If the server code is not 200, its message is shown and the
     * current rows stay.
     */
    public void getHistory(String dialogueId) {
        if (TextUtils.equals(this.dialogueId, dialogueId)) {
            return;
        }
        if (sendStatus == SEND_TYPING) {
            LocationAIHttp.getInstance().stopSSE();
            lastMessage = null;
            compositeSubscription.clear();
            changeSend(SEND_NORMAL);
        }
        clearInputFile();
        saveInputValue();
        this.dialogueId = dialogueId;
        getBinding().layoutInput.etMainInput.setText(inputValueMaps.get(dialogueId) == null ? "" : inputValueMaps.get(dialogueId));
        Http.getHttpService().locationDetail(dialogueId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<AiMessageListBean>(mActivity) {
                    @Override
                    protected void onCommonNext(AiMessageListBean bean) {
                        if (bean.getCode() == 200) {
                            formatHistory(bean.getData());
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void clearInputFile() {
        getBinding().layoutInput.etMainInput.setHint(getString(R.string.Input_Message1));
    }

    /**
     * Runs once per fragment instance. It sizes llOperation to the whole distance the input must
     * rise, so the panel can later fill the keyboard's space.
     */
    private void setOperationHeight(int imeHeight) {
        if (isFirstShowKeyboard) {
            return;
        }
        isFirstShowKeyboard = true;
        boolean isShowNavigationBar = !ImmersionBar.isGesture(mActivity);
        int inputBottom = originalInputBottom;
        // Distance that brings the input bottom up to the keyboard top (negative is upward)
        int translation = -((imeHeight - (mActivity.getWindow().getDecorView().getHeight() - inputBottom)) + (isShowNavigationBar ? navigationBarHeight : 0));
        int moveY = Math.abs(translation);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().layoutInput.llOperation.getLayoutParams();
        layoutParams.height = moveY;
        lastInputHeight = imeHeight;
        getBinding().layoutInput.llOperation.setLayoutParams(layoutParams);
    }

    private void moveInputContainer(int imeHeight) {
        boolean isShowNavigationBar = !ImmersionBar.isGesture(mActivity);
        int inputBottom = originalInputBottom;
        // Distance that brings the input bottom up to the keyboard top (negative is upward)
        int translation = -((imeHeight - (mActivity.getWindow().getDecorView().getHeight() - inputBottom)) + (isShowNavigationBar ? navigationBarHeight : 0));
        // With the panel visible at full height, inputTranslation is 920 + -920 = 0 and the input
        // stays put because the panel already takes the space; otherwise the input rises by the
        // whole translation.
        int operationHeight = getBinding().layoutInput.llOperation.getVisibility() == View.VISIBLE ? getBinding().layoutInput.llOperation.getHeight() : 0;
        int inputTranslation = operationHeight + translation;
        defaultInputHeight = translation;
        MMKVUtils.putInputHeight(Math.abs(defaultInputHeight));
        if (inputTranslation != 0) {
            getBinding().layoutInput.getRoot().animate().translationY(inputTranslation).setDuration(200).start();
        }
        showSendAnimate(false);
        // Move the list along only when it is taller than its default height
        if (!isNewDialogue() && (getBinding().rvMain.getHeight() > listDefaultHeight && !isPauseSliding)) {
            // While the list is raised, the status bar becomes opaque white with dark icons;
            // resetScrollViewAnimation makes it transparent again.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .init();
            getBinding().nsvContent.animate()
                    .translationY(inputTranslation)
                    .setDuration(200)
                    .setListener(null)
                    .start();
        }

        isKeyboardShow = true;
    }

    private void resetInputContainer() {
        // The panel hides at once unless the hide came from an operation click.
        if (!isOperationClick && getBinding().layoutInput.llOperation.getVisibility() == View.VISIBLE) {
            getBinding().layoutInput.llOperation.setVisibility(View.GONE);
        }
        if (isOperationClick) {
            getBinding().layoutInput.getRoot().animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    })
                    .start();
        } else {
            getBinding().layoutInput.getRoot().animate()
                    .translationY(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // In this branch the panel is hidden again after the input returns,
                            // covering a panel that was still visible when the animation began.
                            getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
        showSendAnimate(isOperationClick);
        // Uses the same height rule as moveInputContainer but skips the isPauseSliding check, so a
        // raised list comes back down even if the user scrolled away meanwhile.
        if (!isNewDialogue() && (getBinding().rvMain.getHeight() > listDefaultHeight)) {
            resetScrollViewAnimation();
        }
        isKeyboardShow = false;
        getBinding().layoutInput.etMainInput.clearFocus();
    }

    private void resetScrollViewAnimation() {
        getBinding().nsvContent.animate()
                .translationY(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    // Set when the animation starts, so the status bar turns transparent only if
                    // an animation actually ran.
                    boolean isStart = false;

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (isStart) {
                            ImmersionBar.with(StoreLocationFragment.this)
                                    .statusBarDarkFont(true)
                                    .statusBarColor(R.color.transparent)
                                    .init();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        isStart = true;
                    }
                })
                .start();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getBinding().layoutInput.etMainInput.getWindowToken(), 0);
    }

    private void showKeyboard() {
        // Focus comes first, since showSoftInput acts on the focused view.
        getBinding().layoutInput.etMainInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getBinding().layoutInput.etMainInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public void onClick() {
        getBinding().layoutInput.stvFile.setOnClickListener(v -> {
            // File picking goes through the activity and uses the shared launcher, whose handler
            // also receives that result.
            mActivity.selectFile(launcher);
        });
        getBinding().cvToBottom.setOnClickListener(v -> {
            // Scrolls down, resumes auto-scroll, hides this button and closes the keyboard.
            scrollToBottom();
            isPauseSliding = false;
            getBinding().cvToBottom.setVisibility(View.INVISIBLE);
            if (isKeyboardShow) {
                hideKeyboard();
                isKeyboardShow = false;
            }
        });
        getBinding().ivTitleRight.setOnClickListener(v -> {
            // An empty dialogue is already new, so the button only shows a tip.
            if (isNewDialogue()) {
                ToastyManager.black(R.string.Current_Message_Tip);
                return;
            }
            clear();
        });
        getBinding().ivBack.setOnClickListener(v -> {
            hideKeyboard();
            ((MainActivity) mActivity).openDrawer(dialogueId);
        });
        getBinding().layoutInput.sbMainSend.setOnClickListener(v -> checkSendMessage());
        getBinding().layoutInput.ivMainSpeech.setOnClickListener(v -> {
            // Speech mode hides the text field and, unless a stream is running, the send button;
            // leaving it shows both again and opens the keyboard.
            v.setSelected(!v.isSelected());
            getBinding().layoutInput.etMainInput.setVisibility(v.isSelected() ? View.GONE : View.VISIBLE);
            if (v.isSelected()) {
                getBinding().layoutInput.sbMainSend.setVisibility(sendStatus == SEND_TYPING ? View.VISIBLE : View.GONE);
                hideKeyboard();
            } else {
                getBinding().layoutInput.sbMainSend.setVisibility(View.VISIBLE);
                showKeyboard();
            }
        });
        getBinding().layoutInput.stvDeepThinking.setOnClickListener(v -> {
        });

    }

    private void checkSendMessage() {
        // While streaming, the send button works as stop.
        if (sendStatus == SEND_TYPING) {
            stopSend();
            return;
        }
        sendMessage(getBinding().layoutInput.etMainInput.getText().toString());
    }


    /**
     * Starts a new dialogue: saves the draft, stops the stream, clears pending subscriptions and
     * passes a new id to MainActivity. adapter is set to null before messageList is cleared and
     * initListView runs, so a fresh adapter is built on the empty list.
     */
    public void clear() {
        saveInputValue();
        LocationAIHttp.getInstance().stopSSE();
        lastMessage = null;
        adapter = null;
        isPauseSliding = false;
        compositeSubscription.clear();
        dialogueId = Utils.createDialogueId();
        ((MainActivity) mActivity).refreshHistory(dialogueId);
        getBinding().llMainDefault.setVisibility(View.VISIBLE);
        getBinding().cvToBottom.setVisibility(View.GONE);
        getBinding().rvMain.setVisibility(View.GONE);
        getBinding().layoutInput.etMainInput.setText("");
        setTitle(getString(R.string.Store_Location));
        changeSend(SEND_NORMAL);
        messageList.clear();
        initListView();
        // The list is animated back only if it is still raised.
        if (getBinding().nsvContent.getTranslationY() != 0) {
            resetScrollViewAnimation();
        }
    }

    private void saveInputValue() {
        // A dialogue with no rows keeps no draft.
        if (!isNewDialogue()) {
            inputValueMaps.put(dialogueId, getBinding().layoutInput.etMainInput.getText().toString());
        }
    }

    /**
     * A call while streaming stops the stream instead, and empty text is ignored. The input is
     * cleared and the rows are added before the request is built from the current dialogue id and
     * the deep-thinking switch.
     */
    private void sendMessage(String message) {
        if (sendStatus == SEND_TYPING) {
            stopSend();
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (TextUtils.isEmpty(dialogueId)) {
            dialogueId = Utils.createDialogueId();
        }
        hideKeyboard();
        getBinding().layoutInput.etMainInput.setText("");
        addMessage(message);
        reqChatBean.createCommonMessage(message, BaseActivity.userInfoBean.getUserId(),
                dialogueId, getBinding().layoutInput.stvDeepThinking.isChecked());
        startSSE();

    }

    private void stopSend() {
        LocationAIHttp.getInstance().stopSSE();
        compositeSubscription.clear();
        changeSend(SEND_NORMAL);
        if (Utils.listEmpty(messageList)) {
            return;
        }
        // If no reply row has arrived yet, the loading placeholder is removed.
        AiMessageBean.Data last = messageList.get(messageList.size() - 1);
        if (last.getMessageType() == 2) {
            adapter.remove(last);
        } else if (last.getMessageType() == 0) {
            AiMessageBean.Data operationBean = new AiMessageBean.Data();
            operationBean.setMessageType(3);
            operationBean.setMessageId(last.getMessageId());
        }
    }

    private void addAiOperationMessage(AiMessageBean.Data dataSource) {
        // Only a type 0 reply gets a type 3 row, so onTypingEnd called on the loading row or any
        // other type adds nothing.
        if (dataSource.getMessageType() != 0) {
            return;
        }
        AiMessageBean.Data data = new AiMessageBean.Data();
        data.setMessageType(3);
        data.setNeedsPdf(dataSource.isNeedsPdf());
        data.setHtmlUrl(dataSource.getHtmlUrl(), dataSource.getDownloadUrl());
        data.setUserId(dataSource.getUserId());
        data.setMessageId(dataSource.getMessageId());
        data.setGenerating(dataSource.isGenerating());
        data.setInterrupt(dataSource.isInterrupt());
        data.setCreateTime(dataSource.getCreateTime());
        data.setTitle(dataSource.getTitle());
        adapter.addData(data);
        // Checked again after 100 ms because a touch in the meantime can pause scrolling.
        if (!isPauseSliding)
            getBinding().nsvContent.postDelayed(() -> {
                if (!isPauseSliding) {
                    scrollToBottom();
                }
            }, 100L);
    }

    private void addMessage(String message) {
        changeSend(SEND_TYPING);
        getBinding().llMainDefault.setVisibility(View.GONE);
        // The first message of an empty dialogue becomes its title.
        if (Utils.listEmpty(messageList)) {
            setTitle(message);
        } else {
            AiMessageBean.Data last = messageList.get(messageList.size() - 1);
            // Suggested questions and the interrupted mark on the previous type 3 row are cleared
            // when a new question goes out.
            if (last.getMessageType() == 3) {
                if (!Utils.listEmpty(last.getQuestions()) || last.isInterrupt()) {
                    last.setQuestions(null);
                    last.setInterrupt(false);
                    last.setGenerating(false);
                    adapter.notifyItemChanged(messageList.size() - 1);
                }
            }
        }

        AiMessageBean.Data data = new AiMessageBean.Data();
        data.setReply(message);
        data.setTitle(message);
        data.setMessageType(1);
        // The question stays marked as generating until content_done clears it.
        data.setGenerating(true);
        adapter.addData(data);
        // Loading placeholder until the reply arrives
        data = new AiMessageBean.Data();
        data.setMessageType(2);
        adapter.addData(data);
        getBinding().rvMain.setVisibility(Utils.listEmpty(messageList) ? View.GONE : View.VISIBLE);
        getBinding().llMainDefault.setVisibility(Utils.listEmpty(messageList) ? View.VISIBLE : View.GONE);
        getBinding().nsvContent.postDelayed(() -> scrollToBottom(), 100L);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending subscriptions are cleared, and the LocationAIHttp instance is released.
        compositeSubscription.clear();
        LocationAIHttp.getInstance().release();
    }

    /**
     * A dialogue counts as new while it has no rows; clear's title button, saveInputValue and the
     * keyboard handlers all rely on this.
     */
    public boolean isNewDialogue() {
        return Utils.listEmpty(messageList);
    }
}
