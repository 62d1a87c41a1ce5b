/*
 * Runs the main AI chat screen. It collects text, voice, photos and files, sends each question
 * over a server-sent-event stream and shows the streamed answer in a RecyclerView backed by
 * messageList. Each exchange sits in consecutive rows: a question (type 1), a loading row (type 2)
 * until the answer arrives, the answer (type 0 in history) and an action-button row (type 3). Most
 * handlers find related rows by fixed offsets from a clicked position. sendStatus (0 idle, 2
 * streaming) and selectType (0 text, 1 images, 2 document) gate the input bar, and a window-inset
 * listener moves the input container and an operation panel around the soft keyboard.
 */
package com.braremex.financing.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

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
import com.braremex.financing.activity.H5Activity;
import com.braremex.financing.activity.MainActivity;
import com.braremex.financing.activity.PDFActivity;
import com.braremex.financing.activity.ThinkActivity;
import com.braremex.financing.adapter.InputFileAdapter;
import com.braremex.financing.adapter.MarkdownMessageAdapter;
import com.braremex.financing.adapter.WebSearchAdapter;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.AiMessageListBean;
import com.braremex.financing.bean.AiQuestionBean;
import com.braremex.financing.bean.FileBean;
import com.braremex.financing.bean.GetPdfBean;
import com.braremex.financing.bean.MessageQuestionBean;
import com.braremex.financing.bean.MessageWebSearchBean;
import com.braremex.financing.bean.ReqAiLogBean;
import com.braremex.financing.bean.ReqAiReportBean;
import com.braremex.financing.bean.ReqChatBean;
import com.braremex.financing.bean.ReqGetPDFBean;
import com.braremex.financing.bean.STTBean;
import com.braremex.financing.bean.UploadSuccessFilesBean;
import com.braremex.financing.bean.WebSearchBean;
import com.braremex.financing.databinding.DialogCameraPhotoBinding;
import com.braremex.financing.databinding.DialogFeedbackBinding;
import com.braremex.financing.databinding.DialogInputOpenBinding;
import com.braremex.financing.databinding.DialogReportBinding;
import com.braremex.financing.databinding.DialogWebSearchBinding;
import com.braremex.financing.databinding.FragmentHomeBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.AIHttp;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.DownloadManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.UploadFileManager;
import com.braremex.financing.utils.MMKVUtils;
import com.braremex.financing.utils.Utils;
import com.braremex.financing.widget.voice.RecordButton;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * @Description: 主页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Cached PDF details that arrived before the matching button row existed;
     * addAiOperationMessage reads it when it builds that row.
     */
    private volatile GetPdfBean.Data     pdfBean;
    /**
     * Shared launcher for the file picker and for PDFActivity; its callback tells them apart by
     * result code.
     */
    private ActivityResultLauncher       launcher;
    /**
     * Launcher for the camera; on success the captured image path is read from
     * mActivity.imageFilePath.
     */
    private ActivityResultLauncher       takePhotoLauncher;
    private PopupWindow                  dialogCameraPhoto;
    private SlidePopupWindowOld2         dialogWebSearch;
    private SlidePopupWindowOld2         dialogInputOpen;
    private SlidePopupWindowOld2         dialogReport;
    private SlidePopupWindowOld2         dialogFeedback;
    private DialogCameraPhotoBinding     bindingCameraPhoto;
    private DialogInputOpenBinding       bindingInputOpen;
    private DialogWebSearchBinding       bindingWebSearch;
    /**
     * Last IME inset height applied; a change in it moves the input container again even while the
     * keyboard stays open.
     */
    private int                          lastInputHeight;
    private int                          naviBarHeight;             // 导航栏高度
    private int                          listDefaultHeight;         // 列表默认不滚动时高度
    /**
     * Attachment mode: 0 plain text, 1 images, 2 a document. It picks the hint, the left icon and
     * whether the operation panel may open.
     */
    private int                          selectType;
    /**
     * Row index that the report and feedback sheets act on; set before either sheet is shown.
     */
    private int                          controlPosition;
    /**
     * 0 when idle and 2 while an answer streams; at 2 any send request stops the stream instead of
     * sending.
     */
    private int                          sendStatus;
    /**
     * True while changeInputPage is swapping the keyboard for the operation panel, so
     * resetInputContainer keeps the panel instead of hiding it.
     */
    private boolean                      isOperationClick;
    /**
     * Set once the operation panel has been sized from the first keyboard height;
     * setOperationHeight returns early after that.
     */
    private boolean                      isFirstShowKeyboard;
    /**
     * Set by moveInputContainer and cleared wherever the code hides the keyboard; the touch
     * handlers hide the keyboard only while it is true.
     */
    private boolean                      isKeyboardShow;
    /**
     * Share selection mode; passed to the adapter each time a new answer starts streaming.
     */
    private boolean                      isShare;
    /**
     * True while the user has scrolled away from the bottom; it stops automatic scrolling as text
     * streams in and goes with showing the jump-to-bottom button.
     */
    private boolean                      isPauseSliding;
    /**
     * Touch-down point shared by the swipe detectors on nsvContent and rvMain; one stores view
     * coordinates, the other raw screen coordinates.
     */
    private float                        startX;
    private float                        startY;
    /**
     * Id of a conversation opened from a share; while set, new questions are sent as share
     * messages built from it.
     */
    private String                       shareId;
    /**
     * Server conversation id; it keys drafts in inputValueMaps and goes with every chat and upload
     * request.
     */
    public  String                       dialogueId;
    private MarkdownMessageAdapter       adapter;
    private InputFileAdapter             inputFileAdapter;
    /**
     * Answer being built by the current stream. It is created on the meta event and nulled when
     * the stream ends, is stopped or the conversation changes; events that arrive while it is null
     * are dropped.
     */
    private AiMessageBean.Data           trueMessage;
    /**
     * Holds pending PDF lookups so stopping a stream, switching conversation or clearing cancels
     * them too.
     */
    private CompositeSubscription        compositeSubscription = new CompositeSubscription();
    /**
     * Rows shown by the adapter. The code indexes this list right after adapter.addData and
     * removeAt, relying on the adapter acting on this same list.
     */
    private List<AiMessageBean.Data>     messageList = new ArrayList<>();
    /**
     * Unsent draft text per dialogueId, stored when leaving a non-empty conversation and restored
     * in getHistory.
     */
    private Map<String, String>          inputValueMaps = new HashMap<>();
    private Map<Integer, AiMessageBean.Data> selectedMessage = new HashMap<>();// 分享的对话
    /**
     * Pending attachments followed by an empty FileBean used as the add slot while fewer than ten
     * files are held; initFileLists never lets it grow past ten entries.
     */
    private List<FileBean>               fileBeans = new ArrayList<>();
    /**
     * Request body reused for every stream; createCommonMessage, createShareMessage or
     * createContinueMessage refill it before startSSE.
     */
    private ReqChatBean                  reqChatBean = new ReqChatBean();
    /**
     * Collects the suggested_questions chunks of the current stream as one JSON text, parsed when
     * the button row is built.
     */
    private StringBuffer                 sbQuestions = new StringBuffer();
    /**
     * References from the last web-search lookup; the item click reads from this field by
     * position.
     */
    private List<WebSearchBean.Rows>     webSearch;
    private WebSearchAdapter             webSearchAdapter;
    private MessageWebSearchBean         webSearchBean;
    private List<AiQuestionBean.Data>    defaultQuestions;//默认问题
    /**
     * Bottom of the input container in its resting layout, captured after the first layout pass.
     * It stays -1 until then, which keeps the keyboard-hide handler from resetting anything.
     */
    private int originalInputBottom=-1;
    private int defaultInputHeight;

    /**
     * Each fragment starts with a fresh conversation id, so the first question needs no prior
     * selection.
     */
    public HomeFragment() {
        dialogueId = Utils.createDialogueId();
    }

    @Override
    protected FragmentHomeBinding getViewBindingRoot(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the fragment's own inflater and no parent; the ViewGroup argument is not
        // used.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: the dialogs are built before initInput because changeSend, called there, sets
     * the send icon inside the expanded-input dialog binding, which must already exist.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        naviBarHeight = ImmersionBar.getNavigationBarHeight(getContext());
        initSelectPhotoDialog();
        initWebSearchDialog();
        initMessageOperationDialog();
        initInputOpenDialog();
        initScroll();
        initInput();
        initTop();
        initLauncher();
        initInputPositionListener();
        initKeyboardListener();
        initListView();
        initRecord();
        onClick();
        getDefaultQuestion();
    }

    /**
     * 获取默认问题
     */
    private void getDefaultQuestion() {
        // Shows up to three starter questions; entries beyond three are ignored, and the refresh
        // link appears whenever at least one exists. The list is kept so the chip click handlers
        // can read entries 0 to 2.
        Http.getHttpService().getQuestionList()
                .compose(new CommonTransformer<AiQuestionBean>())
                .subscribe(new CommonSubscriber<AiQuestionBean>(mActivity) {
                    @Override
                    protected void onCommonNext(AiQuestionBean bean) {
                        if (bean.getCode()==200) {
                            defaultQuestions = bean.getData();
                            if (Utils.listEmpty(bean.getData())) {
                                getBinding().stvQuestion1.setVisibility(View.GONE);
                                getBinding().stvQuestion2.setVisibility(View.GONE);
                                getBinding().stvQuestion3.setVisibility(View.GONE);
                                getBinding().tvRefresh.setVisibility(View.GONE);
                            } else if (bean.getData().size() == 1) {
                                getBinding().stvQuestion1.setText(bean.getData().get(0).getQuestionName());
                                getBinding().stvQuestion1.setVisibility(View.VISIBLE);
                                getBinding().stvQuestion2.setVisibility(View.GONE);
                                getBinding().stvQuestion3.setVisibility(View.GONE);
                                getBinding().tvRefresh.setVisibility(View.VISIBLE);
                            } else if (bean.getData().size() == 2) {
                                getBinding().stvQuestion1.setText(bean.getData().get(0).getQuestionName());
                                getBinding().stvQuestion2.setText(bean.getData().get(1).getQuestionName());
                                getBinding().stvQuestion1.setVisibility(View.VISIBLE);
                                getBinding().stvQuestion2.setVisibility(View.VISIBLE);
                                getBinding().stvQuestion3.setVisibility(View.GONE);
                                getBinding().tvRefresh.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().stvQuestion1.setText(bean.getData().get(0).getQuestionName());
                                getBinding().stvQuestion2.setText(bean.getData().get(1).getQuestionName());
                                getBinding().stvQuestion3.setText(bean.getData().get(2).getQuestionName());
                                getBinding().stvQuestion1.setVisibility(View.VISIBLE);
                                getBinding().stvQuestion2.setVisibility(View.VISIBLE);
                                getBinding().stvQuestion3.setVisibility(View.VISIBLE);
                                getBinding().tvRefresh.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }

                });
    }

    /**
     * Builds the camera-or-album popup opened from the add slot in image mode; each choice
     * dismisses the popup before acting.
     */
    private void initSelectPhotoDialog() {
        bindingCameraPhoto = DialogCameraPhotoBinding.inflate(getLayoutInflater());
        bindingCameraPhoto.stvCamera.setOnClickListener(v -> {
            dialogCameraPhoto.dismiss();
            mActivity.takePhoto(takePhotoLauncher);
        });
        bindingCameraPhoto.stvPhotoAlbum.setOnClickListener(v -> {
            dialogCameraPhoto.dismiss();
            selectImage();
        });
        dialogCameraPhoto = mActivity.createPopupWindow(bindingCameraPhoto.getRoot());
    }

    /**
     * Bottom sheet listing web-search references; getWebSearch fills its content before showing
     * it.
     */
    private void initWebSearchDialog() {
        bindingWebSearch = DialogWebSearchBinding.inflate(getLayoutInflater());
        bindingWebSearch.ivWebSearchClose.setOnClickListener(v -> {
            dialogWebSearch.dismiss();
        });
        dialogWebSearch = createCommonPopupWindow(bindingWebSearch.getRoot(), Gravity.BOTTOM, true);
    }

    /**
     * Expanded editor for long input. It shares textWatcher with the main field so both send icons
     * stay in step.
     */
    private void initInputOpenDialog() {
        bindingInputOpen = DialogInputOpenBinding.inflate(getLayoutInflater());
        bindingInputOpen.ivInputClose.setOnClickListener(v -> {
            dialogInputOpen.dismiss();
        });
        bindingInputOpen.tvInputClear.setOnClickListener(v -> {
            bindingInputOpen.etInput.setText("");
        });
        bindingInputOpen.etInput.addTextChangedListener(textWatcher);
        // Blank or whitespace-only text is ignored. After sending, the editor is emptied before
        // dismissing, so the dismiss listener copies an empty string back to the main field.
        bindingInputOpen.ivInputOpenSend.setOnClickListener(v -> {
            String inputString = bindingInputOpen.etInput.getText().toString().trim();
            if (inputString.isEmpty()) {
                return;
            }
            sendMessage(inputString);
            clearInputFile();
            bindingInputOpen.etInput.setText("");
            dialogInputOpen.dismiss();
        });
        dialogInputOpen = createCommonPopupWindow(bindingInputOpen.getRoot(), Gravity.BOTTOM, true, true);
        // On close the text is copied back to the main field. Non-empty text refocuses it after
        // 300 ms with the keyboard, giving the sheet time to leave; empty text collapses the field
        // instead.
        dialogInputOpen.setMyOnDismissListener(dialog -> {
            getBinding().layoutInput.etMainInput.setText(bindingInputOpen.etInput.getText().toString());
            if (!Utils.isEmpty(bindingInputOpen.etInput.getText().toString())) {
                getBinding().layoutInput.etMainInput.postDelayed(() -> {
                    getBinding().layoutInput.etMainInput.requestFocus();
                    getBinding().layoutInput.etMainInput.setSelection(bindingInputOpen.etInput.getText().length());
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(getBinding().layoutInput.etMainInput, InputMethodManager.SHOW_IMPLICIT);
                }, 300);
            } else {
                showEditTextAnimation(false);
            }
        });
    }

    /**
     * Shared by the main and expanded editors; a change in either refreshes the send icons unless
     * a stream is running.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (sendStatus != 2) {
                changeSend(0);
            }
            // The expand icon appears only once the main field wraps past two lines.
            getBinding().layoutInput.ivInputOpen.setVisibility(getBinding().layoutInput.etMainInput.getLineCount() <= 2 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Builds two bottom sheets that send a ReqAiReportBean for the row at controlPosition: a
     * report with type "1" and a dislike feedback with type "4".
     */
    private void initMessageOperationDialog() {
        DialogReportBinding binding = DialogReportBinding.inflate(getLayoutInflater());
        binding.ivClose.setOnClickListener(v -> dialogReport.dismiss());
        // Checking any reason switches the submit button to the enabled colour; the show listener
        // resets it.
        binding.rgReportType.setOnNestedCheckedChangeListener((group, checkedId) -> binding.stvReportSubmit.setSolid(getContext().getResources().getColor(R.color.blue)));
        binding.stvReportSubmit.setOnClickListener(v -> {
            // A report needs a checked reason whose radio button carries a tag; the tag text is
            // the report type sent.
            if (binding.rgReportType.getCheckedRadioButtonId() == -1) {
                return;
            }
            String reportType = null;
            if (binding.rgReportType.getCheckedRadioButtonId() != -1) {
                View rb = binding.getRoot().findViewById(binding.rgReportType.getCheckedRadioButtonId());
                if (rb != null && rb.getTag() != null) {
                    reportType = rb.getTag().toString();
                }
            }
            if (reportType == null) {
                return;
            }
            dialogReport.dismiss();
            report(new ReqAiReportBean(BaseActivity.userInfoBean.getUserId(), messageList.get(controlPosition).getId() + "", binding.etReport.getText().toString(), reportType, "1"));
        });
        dialogReport = createCommonPopupWindow(binding.getRoot(), Gravity.BOTTOM);
        // Reset on every show so a previous report does not carry over.
        dialogReport.setOnShowListener(dialog -> {
            binding.etReport.setText("");
            binding.rgReportType.clearCheck();
            binding.stvReportSubmit.setSolid(Color.parseColor("#801B69ED"));
        });
        DialogFeedbackBinding bindingFeedback = DialogFeedbackBinding.inflate(getLayoutInflater());
        bindingFeedback.ivClose.setOnClickListener(v -> dialogFeedback.dismiss());
        // Unlike the report sheet, feedback is submitted whether or not a reason is checked;
        // reportType stays null when none is.
        bindingFeedback.stvReportSubmit.setOnClickListener(v -> {
            dialogFeedback.dismiss();
            String reportType = null;
            if (bindingFeedback.rgReportType.getCheckedRadioButtonId() != -1) {
                View view = bindingFeedback.getRoot().findViewById(bindingFeedback.rgReportType.getCheckedRadioButtonId());
                if (view != null && view.getTag() != null) {
                    reportType = view.getTag().toString();
                }
            }
            report(new ReqAiReportBean(BaseActivity.userInfoBean.getUserId(), messageList.get(controlPosition).getId() + "", bindingFeedback.etReport.getText().toString(), reportType, "4"));
        });
        dialogFeedback = createCommonPopupWindow(bindingFeedback.getRoot(), Gravity.BOTTOM);
        dialogFeedback.setOnShowListener(dialog -> {
            bindingFeedback.etReport.setText("");
            bindingFeedback.rgReportType.clearCheck();
        });
    }

    /**
     * Only toasts the server message; nothing in the list changes.
     */
    private void report(ReqAiReportBean reqAiReportBean) {
        Http.getHttpService().aiReport(reqAiReportBean)
                .compose(new CommonTransformer<BaseHttpResult>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void onCommonNext(BaseHttpResult bean) {
                        if (bean.getCode() == 200) {
                            ToastyManager.success(bean.getMsg());
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Streams the answer for reqChatBean. Events are used in this order: meta creates trueMessage,
     * websearch puts it in place of the loading row, thinking_content and content add text through
     * the adapter, suggested_questions are buffered, and done finalises the answer and adds its
     * button row. Any other type maps to -1 and is ignored.
     */
    private void startSSE() {
        String url = "https://chat.example/ai-api/chat/stream";
        Logger.t("请求地址").i(url);
        Logger.t("请求参数").i(AIHttp.getInstance().getGson().toJson(reqChatBean));

        AIHttp.getInstance().startSSE(url, reqChatBean, new AIHttp.SSECallback() {
            @Override
            public void onOpen(Response response) {

            }

            @Override
            public void onEvent(String id, String type, String data) {
                // Events without data or type are skipped.
                if (TextUtils.isEmpty(data)||TextUtils.isEmpty(type)) {
                    return;
                }
                try {
                    // meta starts a new answer with empty buffers and clears suggestions left from
                    // the previous stream.
                    if (type.equals("meta")) {
                        adapter.setSelect(isShare);
                        trueMessage = AIHttp.getInstance().getGson().fromJson(data, AiMessageBean.Data.class);
                        trueMessage.setSbContent(new StringBuffer());
                        trueMessage.setSbThink(new StringBuffer());
                        trueMessage.setUserId(BaseActivity.userInfoBean.getUserId());
                        trueMessage.setGenerating(true);
                        sbQuestions.setLength(0);
                        return;
                    }
                    if (trueMessage==null) {
                        return;
                    }
                    int currentType = -1;
                    switch (type) {
                        case "thinking_content":
                            // 思维链消息
                            currentType = 1;
                            break;
                        case "content":
                            currentType = 2;
                            break;
                        case "suggested_questions":
                            currentType = 3;
                            break;
                        case "done":
                            currentType = 4;
                            break;
                        case "websearch":
                            currentType = 0;
                            break;
                    }
                    switch (currentType) {
                        case 0:
                            webSearchBean = AIHttp.getInstance().getGson().fromJson(data, MessageWebSearchBean.class);
                            trueMessage.setSiteIcon(webSearchBean.getIcons());
                            // If the last row is not the loading row, the answer is appended and
                            // the last row is treated as the question; otherwise the loading row
                            // is replaced and the question is the row before it. Either way that
                            // question gets the answer's id and the answer copies its files, so
                            // selection treats them as a pair.
                            if (Utils.listEmpty(messageList) || messageList.get(messageList.size() - 1).getMessageType() != 2) {
                                trueMessage.setFileList(messageList.get(messageList.size() - 1).getFileList());
                                messageList.get(messageList.size() - 1).setId(trueMessage.getId());
                                adapter.addData(trueMessage);
                            }else {
                                messageList.get(messageList.size() - 2).setId(trueMessage.getId());
                                trueMessage.setFileList(messageList.get(messageList.size() - 2).getFileList());
                                adapter.setData(messageList.size()-1,trueMessage);
                            }
                            break;
                        case 1:
                            adapter.updateThink(trueMessage, data);
                            break;
                        case 2:
                            adapter.updateMessage(trueMessage, data);
                            break;
                        case 3:
                            // Chunks are joined here and parsed only when the button row is built.
                            sbQuestions.append(data);
                            break;
                        case 4:
                            // Done: the reply is set, the optional needsPdf and createTime payload
                            // fields are applied, and the PDF lookup starts before the button row
                            // exists, a case addPdfMessage handles through pdfBean.
                            trueMessage.setReply(Utils.getReply(trueMessage));
                            JSONObject donePayload = new JSONObject(data);
                            if (donePayload.has("needsPdf")) {
                                trueMessage.setNeedsPdf(donePayload.getBoolean("needsPdf"));
                            }
                            if (donePayload.has("createTime")) {
                                trueMessage.setCreateTime(donePayload.getString("createTime"));
                            }
                            trueMessage.setInterrupt(false);
                            trueMessage.setGenerating(false);
                            getPdf(trueMessage);
                            // Indexes assume the answer is the last row and its question the one
                            // before it.
                            messageList.get(messageList.size() - 2).setGenerating(false);
                            // trueMessage is cleared before onTypingEnd so late events for this
                            // stream are dropped; onTypingEnd then appends the button row built
                            // from the answer at the last index.
                            trueMessage = null;
                            adapter.updateMark(messageList.size() - 1);
                            adapter.updateMark(messageList.size() - 2);
                            adapter.getOnItemOperation().onTypingEnd(messageList.size() - 1);
                            break;
                    }
                } catch (Exception e) {
                   e.printStackTrace();
                    ToastyManager.error(R.string.Parsing_error);
                }
            }

            @Override
            public void onClosed() {

            }

            // On failure an answer in progress is marked interrupted and given its button row,
            // which copies that flag; stopSend then removes a loading row that never received an
            // answer.
            @Override
            public void onFailure(Throwable error, Response response) {
                Log.i("AIHttp", "SSE 连接错误");
                // Only timeouts get their own toast; other errors just end the stream.
                if (error instanceof SocketTimeoutException) {
                    ToastyManager.error(R.string.Request_timeout);
                }
                if (trueMessage != null) {
                    trueMessage.setInterrupt(true);
                    trueMessage.setGenerating(false);
                    messageList.get(messageList.size() - 2).setGenerating(false);
                    adapter.updateMark(messageList.size() - 1);
                    adapter.updateMark(messageList.size() - 2);
                    adapter.getOnItemOperation().onTypingEnd(messageList.size() - 1);
                }
                stopSend();
            }
        });
    }

    /**
     * Records the scroll view's height after layout as the no-scroll height; the keyboard move and
     * reset code compare the list height with it to decide whether to shift the list.
     */
    private void initScroll() {
        getBinding().nsvContent.postDelayed(() -> {
            listDefaultHeight = getBinding().nsvContent.getHeight();
        }, 100);
        // 左右滑动
        getBinding().nsvContent.setOnTouchListener((v, event) -> {
            // A right swipe opens the history drawer. For example, down at x 10, y 300 and up at x
            // 260, y 350 gives dx 250 and dy 50, which passes both thresholds.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    startX = event.getX();
                    startY = event.getY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    float endX = event.getX();
                    float endY = event.getY();
                    float dx = endX - startX;
                    float dy = Math.abs(endY - startY);
                    if (dy <= 100) {
                        if (dx > 200) {
                            ((MainActivity) mActivity).openDrawer(dialogueId);
                            return true;
                        }
                    }
                    break;
                }
            }
            // Returning false leaves all other gestures to the scroll view.
            return false;
        });
    }

    // 初始化语音输入
    private void initRecord() {
        // Gives the record button the views it toggles while recording. A finished recording is
        // transcribed and sent as text; an empty transcript sends nothing.
        getBinding().layoutInput.rbSpeech.setView(getBinding().layoutInput.cvInput, getBinding().layoutInput.llRecord, getBinding().layoutInput.btnSpeech, getBinding().layoutInput.textView, getBinding().layoutInput.mcvRecord);
        getBinding().layoutInput.rbSpeech.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int recordTime) {
                UploadFileManager.stt(mActivity, audioPath, new UploadFileManager.OnUploadListener() {
                    @Override
                    public void onSttSuccess(STTBean sttBean) {
                        if (sttBean.getData() != null && !TextUtils.isEmpty(sttBean.getData().getText())) {
                            sendMessage(sttBean.getData().getText());
                        }
                    }
                });
            }

            @Override
            public void onNoPermission() {
                mActivity.getRecordPermission();
            }
        });
    }

    /**
     * Switches to an existing conversation; calling it with the current id does nothing. A running
     * stream is stopped first, the current draft is saved and the target's draft restored, then
     * the server history replaces the list.
     */
    public void getHistory(String dialogueId) {
        if (TextUtils.equals(this.dialogueId, dialogueId)) {
            return;
        }
        // Clearing shareId makes later questions ordinary messages of this conversation.
        shareId = null;
        if (sendStatus == 2) {
            AIHttp.getInstance().stopSSE();
            trueMessage=null;
            compositeSubscription.clear();
            changeSend(0);
        }
        clearInputFile();
        // Must run before dialogueId changes so the draft is stored under the conversation being
        // left.
        saveInputValue();
        this.dialogueId = dialogueId;
        getBinding().layoutInput.etMainInput.setText(inputValueMaps.get(dialogueId) == null ? "" : inputValueMaps.get(dialogueId));
        Http.getHttpService().queryAnswer(dialogueId)
                .compose(new CommonTransformer<AiMessageListBean>())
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

    /**
     * Also resets to text mode and the default hint, and redraws the attachment strip empty.
     */
    private void clearInputFile() {
        fileBeans.clear();
        selectType = 0;
        initInputFileList();
        getBinding().layoutInput.etMainInput.setHint(getString(R.string.Input_Message));
    }

    /**
     * Turns each stored record into rows: a question row always, plus an answer row and a button
     * row only when the answer is non-empty. Two records, the second unanswered, give Q, A, B, Q.
     */
    private void formatHistory(List<AiMessageListBean.Data> list) {
        messageList.clear();
        for (AiMessageListBean.Data data : list) {
            AiMessageBean.Data aiMessageBean = new AiMessageBean.Data();
            aiMessageBean.setReply(data.getQuestionAnswer());
            aiMessageBean.setTitle(data.getQuestionName());
            aiMessageBean.setMessageType(1);
            aiMessageBean.setMessageId(data.getMessageId());
            aiMessageBean.setId(data.getId());
            aiMessageBean.setUserId(data.getUserId());
            aiMessageBean.setIsDel(data.getIsDel());
            aiMessageBean.setFileList(data.getFileList());
            aiMessageBean.setIsDel(data.getIsDel());
            messageList.add(aiMessageBean);
            if (!TextUtils.isEmpty(data.getQuestionAnswer())) {
                AiMessageBean.Data bean = new AiMessageBean.Data();
                bean.setReply(data.getQuestionAnswer());
                bean.setTitle(data.getQuestionName());

                bean.setMessageType(0);
                bean.setMessageId(data.getMessageId());
                bean.setHtmlUrl(data.getHtmlUrl(), data.getDownloadUrl());
                bean.setNeedsPdf(Utils.isTrue(data.getNeedsPdf()));

                bean.setIsThinking(data.getIsThinking());
                bean.setQuestionLike(data.getQuestionLike());
                // History answers appear at once, without the typing animation.
                bean.setDisableAnimation(true);
                bean.setUserId(data.getUserId());
                bean.setId(data.getId());
                bean.setSiteIcon(data.getSiteIcon());
                bean.setFileList(data.getFileList());
                bean.setIsDel(data.getIsDel());
                messageList.add(bean);

                AiMessageBean.Data lastMessage = new AiMessageBean.Data();
                lastMessage.setMessageType(3);
                // The button offers the PDF only when the record has an HTML link.
                lastMessage.setNeedsPdf(!TextUtils.isEmpty(data.getHtmlUrl()));
                lastMessage.setMessageId(data.getMessageId());
                lastMessage.setHtmlUrl(data.getHtmlUrl(), data.getDownloadUrl());
                lastMessage.setCreateTime(data.getCreateTime());
                lastMessage.setTitle(data.getQuestionName());
                lastMessage.setId(data.getId());
                lastMessage.setUserId(data.getUserId());
                lastMessage.setQuestionLike(data.getQuestionLike());
                lastMessage.setIsDel(data.getIsDel());
                messageList.add(lastMessage);
            }
        }
        // Rebinds the adapter to the rebuilt list and switches between the list and the default
        // screen.
        initListView();
        setTitle(Utils.listEmpty(list) ? getString(R.string.New_Dialogue) : list.get(0).getQuestionName());
        // Checked after 100 ms so the list is laid out before deciding whether the jump-to-bottom
        // button shows.
        getBinding().layoutInput.cvToBottom.postDelayed(() -> {
            getBinding().layoutInput.cvToBottom.setVisibility(Utils.checkIfReachedBottom(getBinding().nsvContent) ? View.INVISIBLE : View.VISIBLE);
        }, 100);
    }

    /**
     * The placeholder title is used as is; any other title is shortened to fit one line of tvTitle
     * before going into the Dialogue_Title HTML template.
     */
    private void setTitle(String title) {
        String titleString = title;
        if (!TextUtils.equals(title, getString(R.string.New_Dialogue))) {
            titleString = Utils.getSingleLineText(getBinding().tvTitle, title);
        }
        getBinding().tvTitle.setText(Html.fromHtml(getString(R.string.Dialogue_Title, titleString)));
    }

    /**
     * launcher serves two callers: PDFActivity returns the custom code 10000 with either a clear
     * request or a message to send, and the file picker returns RESULT_OK with a document URI. A
     * null result or intent is ignored.
     */
    private void initLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null || result.getData() == null) {
                return;
            }
            switch (result.getResultCode()) {
                case 10000:
                    // data true starts a new conversation; otherwise data1 is sent after the
                    // deep-thinking switch is set from data2, so the request picks that setting
                    // up.
                    boolean isClear = result.getData().getBooleanExtra("data", false);
                    if (isClear) {
                        clear();
                    } else {
                        String message = result.getData().getStringExtra("data1");
                        boolean deepBol = result.getData().getBooleanExtra("data2", false);
                        getBinding().layoutInput.stvDeepThinking.setChecked(deepBol);
                        sendMessage(message);
                    }
                    break;
                case Activity.RESULT_OK:
                    Uri uri = result.getData().getData();
                    // The same size limit is checked again on the copied path, rejecting larger
                    // files. A document puts the input in file mode and hides the camera icon.
                    String filePath = Utils.uri2Path(getContext(), uri, 104857600L);
                    if (TextUtils.isEmpty(filePath)) return;
                    if (Utils.isFileLarger(filePath, 104857600L)) {
                        ToastyManager.error(R.string.AI_File_Max);
                        return;
                    }
                    initFileList(filePath, 0);
                    selectType = 2;
                    getBinding().layoutInput.ivInputLeft.setVisibility(View.GONE);
                    setDefaultText();
            }
        });
        takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                initFileList(mActivity.imageFilePath, 1);
                selectType = 1;
                setDefaultText();
            }
        });
    }

    /**
     * When idle it resets the send and left icons to their unrotated state, then picks the hint
     * for the attachment mode; image and file modes also close the operation panel.
     */
    private void setDefaultText() {
        if (sendStatus == 0) {
            changeSend(0);
            getBinding().layoutInput.sbMainSend.setRotation(0);
            getBinding().layoutInput.ivInputLeft.setRotation(0);
        }
        switch (selectType) {
            default:
                getBinding().layoutInput.etMainInput.setHint(getString(R.string.Input_Message));
                break;
            case 1:
                getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                getBinding().layoutInput.etMainInput.setHint(getString(R.string.AI_Default_Text_Image));
                break;
            case 2:
                getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                getBinding().layoutInput.etMainInput.setHint(getString(R.string.AI_Default_Text_File));
                break;
        }
    }

    /**
     * Rejects a single path over the size limit before anything is added.
     */
    private void initFileList(String path, int type) {
        if (Utils.isFileLarger(path, 104857600L)) {
            ToastyManager.error(R.string.File_Max);
            return;
        }
        List<String> filePaths = new ArrayList<>();
        filePaths.add(path);
        initFileLists(filePaths, type);
    }

    /**
     * Adds attachments before the trailing add slot and starts their upload. Traced: empty becomes
     * [A, slot]; [A, slot] becomes [A, B, slot]; at ten entries the slot itself is replaced,
     * leaving ten files and no slot. Only the new beans are uploaded, and the callback merges the
     * server results into the field list and redraws.
     */
    private void initFileLists(List<String> paths, int type) {
        // This local list shadows the field; the field is always reached through this.
        List<FileBean> fileBeans = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            FileBean bean = new FileBean(path, UUID.randomUUID().toString(), type, file.length());
            if (this.fileBeans.size() == 0) {
                this.fileBeans.add(bean);
                this.fileBeans.add(new FileBean());
            } else if (this.fileBeans.size() == 10) {
                this.fileBeans.set(this.fileBeans.size() - 1, bean);
            } else {
                this.fileBeans.set(this.fileBeans.size() - 1, bean);
                this.fileBeans.add(new FileBean());
            }
            fileBeans.add(bean);
        }
        initInputFileList();
        UploadFileManager.uploadFileAndUuids(null, fileBeans, dialogueId, new UploadFileManager.OnUploadListener() {
            @Override
            public void onUuidSuccess(UploadSuccessFilesBean uploadSuccessFilesBean) {
                UploadFileManager.diffNetwork2Local(HomeFragment.this.fileBeans, uploadSuccessFilesBean);
                initInputFileList();
            }
        });
    }

    /**
     * Redraws the attachment strip and registers its delete and add handlers again on each call.
     */
    private void initInputFileList() {
        getBinding().layoutInput.rvInputFile.setVisibility(Utils.listEmpty(fileBeans) ? View.GONE : View.VISIBLE);
        if (inputFileAdapter == null) {
            inputFileAdapter = new InputFileAdapter(R.layout.item_input_file, fileBeans);
            getBinding().layoutInput.rvInputFile.setAdapter(inputFileAdapter);
        } else {
            inputFileAdapter.setList(fileBeans);
        }
        inputFileAdapter.setOnItemOperationListener(new InputFileAdapter.OnItemOperationListener() {
            @Override
            public void onItemDelete(int position) {
                // Two entries mean one file plus the add slot, so both are removed, higher index
                // first, and the input returns to text mode.
                if (fileBeans.size() == 2) {
                    inputFileAdapter.removeAt(1);
                    inputFileAdapter.removeAt(0);
                    getBinding().layoutInput.ivInputLeft.setVisibility(View.VISIBLE);
                    selectType = 0;
                    setDefaultText();
                } else {
                    inputFileAdapter.removeAt(position);
                    // A full list holds ten files and no slot; after one removal it has nine with
                    // a file in the last place, so an add slot is appended. An entry with a file
                    // URL counts as a file here.
                    if (fileBeans.size() == 9 && !TextUtils.isEmpty(fileBeans.get(fileBeans.size() - 1).getFileUrl())) {
                        inputFileAdapter.addData(new FileBean());
                    }
                }
                getBinding().layoutInput.rvInputFile.setVisibility(Utils.listEmpty(fileBeans) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemAdd() {
                // In image mode the add slot offers camera or album; otherwise it opens the file
                // picker.
                if (selectType == 1) {
                    dialogCameraPhoto.showAsDropDown(getBinding().layoutInput.rvInputFile, 50, -Utils.dip2px(getContext(), 150));
                } else {
                    mActivity.selectFile(launcher);
                }
            }
        });
    }

    /**
     * Shows the list or the default screen, creates the adapter if there is none and registers its
     * callbacks; clear() nulls the adapter so the next call builds a new one.
     */
    private void initListView() {
        getBinding().rvMain.setVisibility(Utils.listEmpty(messageList) ? View.GONE : View.VISIBLE);
        getBinding().llMainDefault.setVisibility(Utils.listEmpty(messageList) ? View.VISIBLE : View.GONE);
        if (adapter == null) {
            adapter = new MarkdownMessageAdapter(messageList);
            addItemDecoration();
            getBinding().rvMain.setAdapter(adapter);
        } else {
            adapter.setList(messageList);
        }
        adapter.setOnItemOperation(new MarkdownMessageAdapter.OnItemOperation() {
            @Override
            public void onItemClick(int position) {
                // Clicks select rows only in share mode. A question selects itself and the answer
                // after it; an answer selects itself and the question before it. The map is keyed
                // by id, so a pair sharing one id, as formatHistory assigns, counts once.
                if (!adapter.isSelect()) {
                    return;
                }
                int triggerPosition;
                if (Utils.getMapExist(selectedMessage, messageList.get(position).getId())) {
                    selectedMessage.remove(messageList.get(position).getId());
                    if (messageList.get(position).getMessageType() != 0) {
                        selectedMessage.remove(messageList.get(position + 1).getId());
                        triggerPosition = position + 1;
                    } else {
                        int id = messageList.get(position).getId();
                        selectedMessage.remove(id);
                        triggerPosition = position - 1;
                    }
                } else {
                    // A row still being generated cannot be selected.
                    if (messageList.get(position).isGenerating()) {
                        ToastyManager.error(R.string.Generating_Please_Wait);
                        return;
                    }
                    int id = messageList.get(position).getId();
                    selectedMessage.put(id, messageList.get(position));
                    if (messageList.get(position).getMessageType() != 0) {
                        selectedMessage.put(messageList.get(position + 1).getId(), messageList.get(position + 1));
                        triggerPosition = position + 1;
                    } else {
                        selectedMessage.put(messageList.get(position).getId(), messageList.get(position));
                        triggerPosition = position - 1;
                    }
                }
                getBinding().tvSelectDialogue.setText(getString(R.string.Select_Dialogue, selectedMessage == null ? 0 : selectedMessage.size()));
                ((MainActivity) HomeFragment.this.mActivity).changeShare(selectedMessage);
                // Both rows of the pair are redrawn to show the new state.
                adapter.updateShare(position);
                adapter.updateShare(triggerPosition);
            }

            @Override
            public void onLineCountChanged() {
                // Follows streaming text down unless the user has scrolled away.
                if (!isPauseSliding) {
                    scrollToBottom();
                }
            }

            @Override
            public void onTypingEnd(int position) {
                // Called when an answer finishes: the input becomes idle and a button row is built
                // from the answer at position.
                changeSend(0);
                addAiOperationMessage(messageList.get(position));
            }

            @Override
            public void onPdfClick(int position) {
                // The PDF needs its HTML link, which arrives from the PDF lookup after the answer.
                if (messageList.get(position).getHtmlUrl() == null) {
                    ToastyManager.error(R.string.HTML_loading);
                    return;
                }
                // Launched through launcher so PDFActivity's code 10000 result can clear or send.
                launcher.launch(PDFActivity.getIntent(mActivity, messageList.get(position).getHtmlUrl(), messageList.get(position).getDownloadUrl()));
            }

            @Override
            public void onCopyClick(int position) {
                copy(position);
            }

            @Override
            public void onShareClick(int position) {
                share(position);
            }

            @Override
            public void onLikeClick(int position) {
                like(position);
            }

            @Override
            public void onDislikeClick(int position) {
                dislike(position);
            }

            @Override
            public void onReportClick(int position) {
                controlPosition = position;
                dialogReport.show();
            }

            @Override
            public void onRefreshClick(int position) {
                refresh(position);
            }

            @Override
            public void onQuestionClick(String content) {
                sendMessage(content);
            }

            @Override
            public void onWebSearchClick(int position) {
                getWebSearch(position);
            }

            @Override
            public void onContinue(int position) {
                // Resumes the answer at position - 1. A trailing button row is removed first, then
                // the request asks to continue from an offset equal to the answer's thinking
                // length plus content length, for example 120 + 300 = 420.
                if (messageList.get(messageList.size() - 1).getMessageType() == 3) {
                    adapter.removeAt(messageList.size() - 1);
                }
                hideKeyboard();
                changeSend(2);
                reqChatBean.createContinueMessage(BaseActivity.userInfoBean.getUserId(), dialogueId, Utils.isTrue(messageList.get(position - 1).getIsThinking()),messageList.get(position - 1).getId(), Utils.getLength(messageList.get(position - 1).getSbThink()) + Utils.getLength(messageList.get(position - 1).getSbContent()));
                startSSE();
            }

            @Override
            public void onLookAll(int position) {
                startActivity(ThinkActivity.Companion.getIntent(getContext(),messageList.get(position).getThink()));
            }

            @Override
            public void onFileClick(int position, int fileIndex) {
                // Images open in the viewer at the tapped one; other files are downloaded from
                // their URL.
                List<FileBean> fileBeans = messageList.get(position).getFileList();
                if (fileBeans.get(fileIndex).getFileType() == 1) {
                    openImage(fileBeans, fileIndex);
                } else {
                    DownloadManager.downloadFile(getContext(), fileBeans.get(fileIndex).getFileUrl());
                }
            }
        });
    }

    private void getWebSearch(int position) {
        // Loads the references for the row's id; an empty result shows nothing, while a non-empty
        // one puts its count in the sheet title and shows the sheet.
        Http.getHttpService().getWebSearch(messageList.get(position).getId())
                .compose(new CommonTransformer<WebSearchBean>())
                .subscribe(new CommonSubscriber<WebSearchBean>(mActivity) {
                    @Override
                    protected void onCommonNext(WebSearchBean bean) {
                        if (bean.getCode() == 200) {
                            webSearch = bean.getRows();
                            if (Utils.listEmpty(webSearch)) {
                                return;
                            }
                            bindingWebSearch.tvWebSearchTitle.setText(getString(R.string.Reference_Materials, HomeFragment.this.webSearch.size()));
                            if (webSearchAdapter == null) {
                                webSearchAdapter = new WebSearchAdapter(R.layout.item_web_search, webSearch);
                                bindingWebSearch.rvWebSearch.setAdapter(webSearchAdapter);
                            } else {
                                webSearchAdapter.setNewInstance(webSearch);
                            }
                            // The click reads the field, so it always follows the latest lookup.
                            webSearchAdapter.setOnItemClickListener((adapter, view, pos) -> startActivity(H5Activity.getIntent(mActivity, HomeFragment.this.webSearch.get(pos).getSearchUrl(), HomeFragment.this.webSearch.get(pos).getSearchName())));
                            dialogWebSearch.show();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void scrollToBottom() {
        // The target is the last child's bottom plus bottom padding minus the viewport height;
        // 2000 + 40 - 1500 scrolls to 540. Zero or less means everything already fits.
        int scrollViewHeight = getBinding().nsvContent.getChildAt(getBinding().nsvContent.getChildCount() - 1).getBottom() + getBinding().nsvContent.getPaddingBottom() - getBinding().nsvContent.getHeight();
        if (scrollViewHeight > 0) {
            getBinding().nsvContent.smoothScrollTo(0, scrollViewHeight);
        }
    }

    private void refresh(int position) {
        // Regenerates the answer for the button row at position: the question two rows up is sent
        // again with its own files, skipping the upload checks.
        if (sendStatus == 2) {
            ToastyManager.error(R.string.Record_Error1);
            return;
        }
        position -= 2;
        sendMessage(messageList.get(position).getTitle(), true, messageList.get(position).getFileList());
    }

    private void dislike(int position) {
        // Toggles between disliked "2" and neutral "0" on the server, then copies the value to the
        // answer above and this row. Turning a dislike on opens the feedback sheet, which reads
        // controlPosition.
        controlPosition = position;
        String equals = TextUtils.equals(messageList.get(position).getQuestionLike(), "2") ? "0" : "2";
        aiLog(new ReqAiLogBean(messageList.get(position).getId(), equals), object -> {
            messageList.get(position - 1).setQuestionLike(equals);
            messageList.get(position).setQuestionLike(equals);
            adapter.notifyItemChanged(position);
            if (TextUtils.equals(messageList.get(position).getQuestionLike(), "2")) {
                dialogFeedback.show();
            }
            return null;
        });
    }

    private void like(int position) {
        // Same as dislike with "1" for liked and no feedback sheet.
        String equals = TextUtils.equals(messageList.get(position).getQuestionLike(), "1") ? "0" : "1";
        aiLog(new ReqAiLogBean(messageList.get(position).getId(), equals), object -> {
            messageList.get(position - 1).setQuestionLike(equals);
            messageList.get(position).setQuestionLike(equals);
            adapter.notifyItemChanged(position);
            return null;
        });
    }

    private void aiLog(ReqAiLogBean reqAiReportBean, Function1 function) {
        // Runs function only when the server answers 200; otherwise the local state is left
        // unchanged and the message is toasted.
        Http.getHttpService().aiLog(reqAiReportBean)
                .compose(new CommonTransformer<BaseHttpResult>())
                .subscribe(new CommonSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void onCommonNext(BaseHttpResult bean) {
                        if (bean.getCode() == 200) {
                            function.invoke(null);
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    private void share(int position) {
        // Enters share mode with the answer at position - 1 preselected; does nothing if selection
        // is already on.
        if (adapter.isSelect()) {
            return;
        }
        isShare = true;
        getBinding().clSelect.setVisibility(View.VISIBLE);
        selectedMessage.clear();
        selectedMessage.put(messageList.get(position - 1).getId(), messageList.get(position - 1));

        adapter.setSelect(true);
        adapter.setSelectMessage(selectedMessage);
        adapter.notifyDataSetChanged();
        getBinding().tvSelectDialogue.setText(getString(R.string.Select_Dialogue, selectedMessage == null ? 0 : selectedMessage.size()));
        ((MainActivity) mActivity).showShare();
    }

    private void copy(int position) {
        String reply = getTrueMessage(position).getReply();
        Utils.copyText(mActivity, reply);
    }

    private AiMessageBean.Data getTrueMessage(int position) {
        // Maps a button row to its answer, which sits directly above it.
        return messageList.get(position - 1);
    }

    private void initTop() {
        // Moves the title bar and the selection bar down by the status bar height so the status
        // bar does not cover them.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().clTitle.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(mActivity);
        getBinding().clTitle.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams selectLayoutParams = (ConstraintLayout.LayoutParams) getBinding().clSelect.getLayoutParams();
        selectLayoutParams.topMargin = Utils.getStatusBarHeight(mActivity);
        getBinding().clSelect.setLayoutParams(selectLayoutParams);

        setTitle(getString(R.string.New_Dialogue));
    }

    private void initInput() {
        // Sets the idle input state and gestures on the message list: any touch or drag pauses
        // auto-scroll and hides the keyboard, release checks again whether the list is at the
        // bottom, and a right swipe measured in raw screen coordinates opens the drawer.
        changeSend(0);
        getBinding().rvMain.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    isPauseSliding = true;
                    if (isKeyboardShow) {
                        hideKeyboard();
                        isKeyboardShow = false;
                    }
                    startX = event.getRawX();
                    startY = event.getRawY();
                    Log.i("setOnTouchListener", "startY=" + startY);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Auto-scroll resumes only if the touch ended at the bottom; otherwise the
                    // jump-to-bottom button shows.
                    isPauseSliding = !Utils.checkIfReachedBottom(getBinding().nsvContent);
                    getBinding().layoutInput.cvToBottom.setVisibility(isPauseSliding ? View.VISIBLE : View.INVISIBLE);
                    float endX = event.getRawX();
                    float endY = event.getRawY();
                    float dx = endX - startX;
                    float dy = Math.abs(endY - startY);
                    if (dy <= 100) {
                        if (dx > 200) {
                            ((MainActivity) mActivity).openDrawer(dialogueId);
                            Log.i("setOnTouchListener", "startY=" + startY + ",Y=" + event.getRawY() + ",dy=" + dy);
                            return true;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    isPauseSliding = true;
                    if (isKeyboardShow) {
                        hideKeyboard();
                        isKeyboardShow = false;
                    }
                    break;
            }
            return false;
        });
        getBinding().rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After a fling settles the same bottom check runs, since a fling can stop far
                // from where the finger lifted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPauseSliding = !Utils.checkIfReachedBottom(getBinding().nsvContent);
                    getBinding().layoutInput.cvToBottom.setVisibility(isPauseSliding ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
        getBinding().layoutInput.etMainInput.addTextChangedListener(textWatcher);
        // Focus widens and lifts the field; losing focus collapses it when it is empty.
        getBinding().layoutInput.etMainInput.setOnFocusChangeListener((v, hasFocus) -> {
            showEditTextAnimation(hasFocus);
        });
    }

    private void showEditTextAnimation(boolean isShow) {
        // Animates the input field's margins over 200 ms. Unfocused and empty it narrows to 57 dp
        // left and 107 dp right with no bottom margin; otherwise it spans with 12 dp sides and a
        // 40 dp bottom.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().layoutInput.etMainInput.getLayoutParams();
        int endLeftMargin;
        int endRightMargin;
        int endBottomMargin;
        if (!isShow && TextUtils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString())) {
            endLeftMargin = Utils.dip2px(mActivity, 57);
            endRightMargin = Utils.dip2px(mActivity, 107);
            endBottomMargin = 0;
        } else {
            endLeftMargin = Utils.dip2px(mActivity, 12);
            endRightMargin = Utils.dip2px(mActivity, 12);
            endBottomMargin = Utils.dip2px(mActivity, 40);
        }
        int startLeftMargin = layoutParams.leftMargin;
        int startRightMargin = layoutParams.rightMargin;
        int startBottomMargin = layoutParams.bottomMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        int finalEndLeftMargin = endLeftMargin;
        int finalEndRightMargin = endRightMargin;
        int finalEndBottomMargin = endBottomMargin;
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Linear interpolation in pixels: from 171 to 36 at fraction 0.5 gives 103.5,
            // truncated to 103.
            int newLeftMargin = (int) (startLeftMargin + (finalEndLeftMargin - startLeftMargin) * fraction);
            int newRightMargin = (int) (startRightMargin + (finalEndRightMargin - startRightMargin) * fraction);
            int newBottomMargin = (int) (startBottomMargin + (finalEndBottomMargin - startBottomMargin) * fraction);

            layoutParams.leftMargin = newLeftMargin;
            layoutParams.rightMargin = newRightMargin;
            layoutParams.bottomMargin = newBottomMargin;
            // requestLayout applies the changed params; the list stays pinned to the bottom unless
            // the user scrolled away.
            getBinding().layoutInput.etMainInput.requestLayout();
            if (!isPauseSliding) {
                scrollToBottom();
            }
        });
        animator.start();
    }

    private void changeSend(int status) {
        // Sets sendStatus and the input icons. Idle with no text and no files, the send button
        // shows the operation icon and toggles the panel; otherwise it shows send, and the
        // selected left icon takes the operation icon in text mode, the camera in image mode, or
        // is hidden in file mode.
        sendStatus = status;
        switch (status) {
            case 0:
                if (Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString()) && Utils.listEmpty(fileBeans)) {
                    getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.input_operation);
                    bindingInputOpen.ivInputOpenSend.setImageResource(R.drawable.send_message_normal);
                    getBinding().layoutInput.ivInputLeft.setImageResource(R.drawable.camera2);
                    getBinding().layoutInput.ivInputLeft.setSelected(false);
                } else {
                    getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.send_message_checked);
                    bindingInputOpen.ivInputOpenSend.setImageResource(R.drawable.send_message_checked);
                    switch (selectType) {
                        default:
                            getBinding().layoutInput.ivInputLeft.setVisibility(View.VISIBLE);
                            getBinding().layoutInput.ivInputLeft.setImageResource(R.drawable.input_operation);
                            break;
                        case 1:
                            getBinding().layoutInput.ivInputLeft.setVisibility(View.VISIBLE);
                            getBinding().layoutInput.ivInputLeft.setImageResource(R.drawable.camera2);
                            break;
                        case 2:
                            getBinding().layoutInput.ivInputLeft.setVisibility(View.GONE);
                            break;
                    }
                    // The left icon's click handler treats a selected icon as the panel toggle,
                    // except in image mode.
                    getBinding().layoutInput.ivInputLeft.setSelected(true);
                }
                getBinding().layoutInput.etMainInput.setEnabled(true);
                getBinding().layoutInput.rbSpeech.setResponse(true);
                // In voice mode the send button stays hidden while idle.
                getBinding().layoutInput.sbMainSend.setVisibility(getBinding().layoutInput.ivMainSpeech.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case 2:
                // Streaming: the send button turns into stop and the record button stops
                // responding, while typing stays enabled.
                getBinding().layoutInput.ivInputLeft.setVisibility(View.VISIBLE);
                getBinding().layoutInput.sbMainSend.setImageResource(R.drawable.send_message_stop);
                getBinding().layoutInput.etMainInput.setEnabled(true);
                getBinding().layoutInput.rbSpeech.setResponse(false);
                getBinding().layoutInput.sbMainSend.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initInputPositionListener() {
        // Posted so the bottom is read after the first layout; until then it stays -1.
        getBinding().layoutInput.getRoot().post(() -> originalInputBottom = getBinding().layoutInput.getRoot().getBottom());
    }

    private void initKeyboardListener() {
        // Reacts to the keyboard inset. The first time it sizes the operation panel, and whenever
        // the keyboard appears or changes height it lifts the input container. When the inset
        // drops to zero it resets the container, but only once originalInputBottom is known and if
        // it was lifted. Insets are returned so other listeners still get them.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().layoutInput.getRoot(), (v, insets) -> {
            int imeVisibleHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (imeVisibleHeight > 0) {
                setOperationHeight(imeVisibleHeight);
                if (!isKeyboardShowing || imeVisibleHeight != lastInputHeight) {
                    moveInputContainer(imeVisibleHeight);
                    isKeyboardShowing = true;
                    lastInputHeight = imeVisibleHeight;
                    isOperationClick = false;
                }
            } else {
                if (originalInputBottom != -1 && isKeyboardShowing) {
                    resetInputContainer();
                    isKeyboardShowing = false;
                    isOperationClick = false;
                }
            }
            return insets;
        });
    }
    /**
     * Tracked only by the inset listener, apart from isKeyboardShow, which the move and reset
     * helpers set.
     */
    private boolean isKeyboardShowing;

    private void changeInputPage() {
        // Toggles between keyboard and operation panel. With the keyboard up it hides it and opens
        // the panel; otherwise the toggle icon's rotation gives the state: 0 means the panel is
        // closed so it opens, anything else means open so the keyboard replaces it. The panel only
        // opens in text mode.
        isOperationClick = true;
        if (isKeyboardShowing) {
            Utils.hideKeyBoard(getContext(), getBinding().layoutInput.etMainInput);
            if (selectType == 0) {
                getBinding().layoutInput.llOperation.setVisibility(View.VISIBLE);
            }else {
                getBinding().layoutInput.llOperation.setVisibility(View.GONE);
            }
            showSendAnimate(true);
        } else {
            // The rotated icon is the left one when it is selected, else the send button, matching
            // the choice in showSendAnimate.
            float rotation = (getBinding().layoutInput.ivInputLeft.isSelected() ? getBinding().layoutInput.ivInputLeft : getBinding().layoutInput.sbMainSend).getRotation();
            if (rotation == 0) {
                if (selectType == 0) {
                    getBinding().layoutInput.llOperation.setVisibility(View.VISIBLE);
                }else {
                    getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                }
                showSendAnimate(true);
            } else {
                Utils.showKeyBoard(getContext(), getBinding().layoutInput.etMainInput);
                getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                showSendAnimate(false);
            }
        }
    }

    private void showSendAnimate(boolean isTrue) {
        // Rotates whichever icon is the panel toggle to 225 degrees for open or 0 for closed; with
        // no text and no files that is the send button, otherwise the left icon.
        float rotation = isTrue ? 225 : 0;
        View view = Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString())&& Utils.listEmpty(fileBeans) ? getBinding().layoutInput.sbMainSend : getBinding().layoutInput.ivInputLeft;
        view.animate().rotation(rotation).setDuration(200).start();
    }

    private void setOperationHeight(int imeHeight) {
        // Sizes the panel once to the space the keyboard covers below the input. A 2400 px window
        // with the input bottom at 2300 gives bottom 100; a 900 px keyboard with 48 px button
        // navigation gives -(900 - 100 + 48) = -848, so the panel is 848 px tall.
        if (isFirstShowKeyboard) {
            return;
        }
        isFirstShowKeyboard = true;
        int bottom = mActivity.getWindow().getDecorView().getHeight() - originalInputBottom;
        boolean naviBar = !ImmersionBar.isGesture(mActivity);// 手势导航
        int targetMarginBottom = -(imeHeight - bottom + (naviBar ? naviBarHeight : 0));
        int height = Math.abs(targetMarginBottom);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().layoutInput.llOperation.getLayoutParams();
        layoutParams.height = height;
        lastInputHeight = imeHeight;
        getBinding().layoutInput.llOperation.setLayoutParams(layoutParams);
    }

    private void moveInputContainer(int imeHeight) {
        // Lifts the input by the same target; when the panel is already open its height is added
        // back because it already holds that space, so -848 + 848 = 0 moves nothing. The absolute
        // lift is stored through MMKVUtils.
        int bottom = mActivity.getWindow().getDecorView().getHeight() - originalInputBottom;
        boolean naviBar = !ImmersionBar.isGesture(mActivity);// 手势导航
        int targetMarginBottom = -(imeHeight - bottom + (naviBar ? naviBarHeight : 0));
        int translationY = targetMarginBottom;
        if (getBinding().layoutInput.llOperation.getVisibility() == View.VISIBLE) {
            translationY += getBinding().layoutInput.llOperation.getHeight();
        }
        defaultInputHeight=targetMarginBottom;// 默认 高度
        MMKVUtils.putInputHeight(Math.abs(targetMarginBottom));
        if (translationY != 0) {
            getBinding().layoutInput.getRoot().animate().translationY(translationY).setDuration(200).start();
        }
        showSendAnimate(false);
        // The list is shifted as well only when it is taller than the default viewport and the
        // user is at the bottom, with a white status bar while shifted.
        if (!isNewDialogue() && getBinding().rvMain.getHeight() > listDefaultHeight && !isPauseSliding) {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
            getBinding().nsvContent.animate().translationY(translationY).setDuration(200).setListener(null).start();
        }
        isKeyboardShow = true;
    }

    private void resetInputContainer() {
        // Returns the input container when the keyboard hides. After a panel toggle the panel
        // stays in the keyboard's place; otherwise it is hidden right away if visible and again
        // when the slide ends. Clearing focus at the end collapses an empty field through the
        // focus listener.
        if (!isOperationClick&&getBinding().layoutInput.llOperation.getVisibility() == View.VISIBLE) {
            getBinding().layoutInput.llOperation.setVisibility(View.GONE);
        }
        if (isOperationClick) {
            getBinding().layoutInput.getRoot().animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            }).start();
        }else {
            getBinding().layoutInput.getRoot().animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    getBinding().layoutInput.llOperation.setVisibility(View.GONE);
                }
            }).start();}
        showSendAnimate(isOperationClick);
        // The list is moved back only under the same conditions under which it can have been
        // shifted.
        if (!isNewDialogue() && getBinding().rvMain.getHeight() > listDefaultHeight) {
            resetScrollViewAnimation();
        }
        isKeyboardShow = false;
        getBinding().layoutInput.etMainInput.clearFocus();
    }

    private void resetScrollViewAnimation() {
        // Restores the transparent status bar only if this slide really started; the flag belongs
        // to each animation.
        getBinding().nsvContent.animate().translationY(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            boolean onAnimationStart;

            @Override
            public void onAnimationEnd(Animator animator) {
                if (onAnimationStart) {
                    ImmersionBar.with(HomeFragment.this).statusBarDarkFont(true).statusBarColor(R.color.transparent).init();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                onAnimationStart = true;
            }
        }).start();
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getBinding().layoutInput.etMainInput.getWindowToken(), 0);
    }

    private void showKeyboard() {
        getBinding().layoutInput.etMainInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(getBinding().layoutInput.etMainInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public void onClick() {
        // Wires the input bar and header. Each starter chip sends entry 0, 1 or 2 of
        // defaultQuestions and is only visible when that entry exists.
        getBinding().stvQuestion1.setOnClickListener(v->{
            sendMessage(defaultQuestions.get(0).getQuestionName());
        });
        getBinding().stvQuestion2.setOnClickListener(v->{
            sendMessage(defaultQuestions.get(1).getQuestionName());
        });
        getBinding().stvQuestion3.setOnClickListener(v->{
            sendMessage(defaultQuestions.get(2).getQuestionName());
        });
        getBinding().tvRefresh.setOnClickListener(v->{
            getDefaultQuestion();
        });
        getBinding().layoutInput.stvFile.setOnClickListener(v -> {
            mActivity.selectFile(launcher);
        });
        getBinding().layoutInput.ivInputOpen.setOnClickListener(v -> {
            inputOpen();
        });
        getBinding().layoutInput.stvPhoto.setOnClickListener(v -> {
            selectImage();
        });
        getBinding().layoutInput.ivInputLeft.setOnClickListener(v -> {
            // A selected left icon toggles the panel, except in image mode where it opens the
            // camera; the camera is refused once ten files are held with no add slot.
            if (v.isSelected() && selectType != 1) {
                changeInputPage();
            } else {
                if (!Utils.listEmpty(fileBeans) && fileBeans.size() == 10 && !TextUtils.isEmpty(fileBeans.get(fileBeans.size() - 1).getFileUrl())) {
                    ToastyManager.error(R.string.Select_File_Max_Tip);
                    return;
                }
                mActivity.takePhoto(takePhotoLauncher);
            }
        });
        getBinding().layoutInput.stvTakePhoto.setOnClickListener(v -> {
            mActivity.takePhoto(takePhotoLauncher);
        });
        getBinding().tvSelectCancel.setOnClickListener(v -> {
            clearShare();
        });
        getBinding().layoutInput.cvToBottom.setOnClickListener(v -> {
            scrollToBottom();
            isPauseSliding = false;
            getBinding().layoutInput.cvToBottom.setVisibility(View.INVISIBLE);
            if (isKeyboardShow) {
                hideKeyboard();
                isKeyboardShow = false;
            }
        });
        getBinding().ivTitleRight.setOnClickListener(v -> {
            // New conversation: refused when the current one is already empty; otherwise starter
            // questions reload and the state is cleared.
            if (isNewDialogue()) {
                ToastyManager.black(R.string.Current_Message_Tip);
                return;
            }
            getDefaultQuestion();
            clear();
        });
        getBinding().ivBack.setOnClickListener(v -> {
            hideKeyboard();
            ((MainActivity) mActivity).openDrawer(dialogueId);
        });
        getBinding().layoutInput.sbMainSend.setOnClickListener(v -> {
            // In an attachment mode an empty field sends the hint text as the question.
            if (selectType == 0) {
                checkSendMessage();
            } else {
                sendMessage(Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString()) ? getBinding().layoutInput.etMainInput.getHint().toString() : getBinding().layoutInput.etMainInput.getText().toString());
            }
        });
        getBinding().layoutInput.ivMainSpeech.setOnClickListener(v -> {
            // Voice mode swaps the text field for the record button; there the send button stays
            // visible only as stop while streaming.
            getBinding().layoutInput.ivMainSpeech.setSelected(!getBinding().layoutInput.ivMainSpeech.isSelected());
            getBinding().layoutInput.rbSpeech.setVisibility(getBinding().layoutInput.ivMainSpeech.isSelected() ? View.VISIBLE : View.GONE);
            getBinding().layoutInput.etMainInput.setVisibility(getBinding().layoutInput.ivMainSpeech.isSelected() ? View.GONE : View.VISIBLE);
            if (getBinding().layoutInput.ivMainSpeech.isSelected()) {
                getBinding().layoutInput.sbMainSend.setVisibility(sendStatus==2?View.VISIBLE:View.GONE);
                hideKeyboard();
            } else {
                getBinding().layoutInput.sbMainSend.setVisibility(View.VISIBLE);
                showKeyboard();
            }
        });
        getBinding().layoutInput.stvDeepThinking.setOnClickListener(view -> {
        });
    }

    private void checkSendMessage() {
        // Send button in text mode: stops a running stream, toggles the panel when the field is
        // empty, or sends the text.
        if (sendStatus == 2) {
            stopSend();
            return;
        } else if (Utils.isEmpty(getBinding().layoutInput.etMainInput.getText().toString())) {
            changeInputPage();
        } else {
            sendMessage(getBinding().layoutInput.etMainInput.getText().toString());
        }
    }

    private void selectImage() {
        // Caps the album picker so the list never passes ten files. With 0 entries up to 10 may be
        // picked; with n entries, n - 1 files plus the slot, 10 - n + 1, so 4 entries allow 7;
        // with ten entries ending in the slot, 1.
        if (fileBeans.size() == 10 && !TextUtils.isEmpty(fileBeans.get(9).getFileUrl())) {
            ToastyManager.error(R.string.Select_File_Max_Tip);
            return;
        }
        int maxImages = fileBeans.size() == 10 ? 1 : (fileBeans.size() > 0 ? 10 - fileBeans.size() + 1 : 10);
        mActivity.selectImage(maxImages, false,new BaseActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelectSuccess(List<String> result) {
                initFileLists(result, 1);
                selectType = 1;
                setDefaultText();
            }
        });
    }

    private void inputOpen() {
        // Opens the expanded editor with the current text, forces the keyboard on and puts the
        // cursor at the end.
        bindingInputOpen.etInput.setText(getBinding().layoutInput.etMainInput.getText().toString());
        dialogInputOpen.show();
        bindingInputOpen.etInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(bindingInputOpen.etInput, InputMethodManager.SHOW_IMPLICIT);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        bindingInputOpen.etInput.setSelection(bindingInputOpen.etInput.getText().length());
    }

    public void clearShare() {
        ((MainActivity) mActivity).hideShare();
        getBinding().clSelect.setVisibility(View.GONE);
        selectedMessage.clear();
        isShare = false;
        adapter.setSelect(false);
        adapter.setSelectMessage(selectedMessage);
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        // Starts a new conversation: saves the draft, drops stream and PDF state, creates a new
        // dialogue id and tells the activity, then resets the screen. The adapter is nulled before
        // initListView so it is rebuilt around the emptied list.
        saveInputValue();
        shareId = null;
        trueMessage = null;
        webSearchBean = null;
        adapter = null;
        sbQuestions.setLength(0);
        isPauseSliding = false;
        clearInputFile();
        compositeSubscription.clear();
        dialogueId = Utils.createDialogueId();
        ((MainActivity) mActivity).refreshHistory(dialogueId);
        getBinding().llMainDefault.setVisibility(View.VISIBLE);
        getBinding().layoutInput.cvToBottom.setVisibility(View.GONE);
        getBinding().rvMain.setVisibility(View.GONE);
        getBinding().layoutInput.etMainInput.setText("");
        setTitle(getString(R.string.New_Dialogue));
        changeSend(0);
        messageList.clear();
        initListView();
        if (getBinding().nsvContent.getTranslationY() != 0) {
            resetScrollViewAnimation();
        }
    }

    private void saveInputValue() {
        // Empty conversations keep no draft.
        if (!isNewDialogue()) {
            inputValueMaps.put(dialogueId, getBinding().layoutInput.etMainInput.getText().toString());
        }
    }

    private void sendMessage(String content) {
        sendMessage(content, false, null);
    }

    private void sendMessage(String content, boolean isRe, List<FileBean> re) {
        // Sends a question; isRe means regenerate with the files in re. While streaming it stops
        // instead, and empty content is ignored. New questions wait for the attachments: statuses
        // 1 and 3 give the error toast, status -1 with a URL the waiting toast.
        if (sendStatus == 2) {
            stopSend();
            return;
        } else if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!isRe) {
            if (!Utils.listEmpty(fileBeans)) {
                for (FileBean bean : fileBeans) {
                    if (bean.getStatus() == 1 || bean.getStatus() == 3) {
                        ToastyManager.error(bean.getFileType() == 1 ? R.string.Please_Error_Image_Upload : R.string.Please_Error_File_Upload);
                        return;
                    } else if (!TextUtils.isEmpty(bean.getFileUrl()) && bean.getStatus() == -1) {
                        ToastyManager.error(bean.getFileType() == 1 ? R.string.Please_Waiting_Image_Upload : R.string.Please_Waiting_File_Upload);
                        return;
                    }
                }
            }
        }
        // A missing id is replaced so the request always names a conversation.
        if (TextUtils.isEmpty(dialogueId)) {
            dialogueId = Utils.createDialogueId();
        }
        hideKeyboard();
        getBinding().layoutInput.etMainInput.setText("");
        addMessage(content, isRe, re);
        if (!TextUtils.isEmpty(shareId)) {
            // After addMessage the last two rows are the new question and the loading row, so size
            // - 3 is the row before them; for Q, A, B, Q2, L that is B. Its owner and isDel go
            // into the share request.
            int sharedIndex = Math.max(0, messageList.size() - 3);
            reqChatBean.createShareMessage(shareId, TextUtils.equals(BaseActivity.userInfoBean.getUserId(), messageList.get(sharedIndex).getUserId()), messageList.get(sharedIndex).getIsDel(), content, BaseActivity.userInfoBean.getUserId(), dialogueId,getBinding().layoutInput.stvDeepThinking.isChecked(), isRe ? re : fileBeans);
        } else {
            reqChatBean.createCommonMessage(content, BaseActivity.userInfoBean.getUserId(), dialogueId,getBinding().layoutInput.stvDeepThinking.isChecked(), isRe ? re : fileBeans);
        }
        startSSE();
        // Attachments are cleared only after the request has been built from them.
        clearInputFile();
    }

    private void stopSend() {
        // Stops the stream, cancels pending PDF lookups and returns to idle; a loading row still
        // waiting for an answer is removed and the current answer dropped.
        AIHttp.getInstance().stopSSE();
        compositeSubscription.clear();
        changeSend(0);
        if (Utils.listEmpty(messageList)) {
            return;
        }
        AiMessageBean.Data lastMessage = messageList.get(messageList.size() - 1);
        if (lastMessage.getMessageType() == 2) {
            adapter.removeAt(messageList.size() - 1);
            trueMessage = null;
        } else if (lastMessage.getMessageType() == 0) {
            AiMessageBean.Data data = new AiMessageBean.Data();
            data.setMessageType(3);
            data.setMessageId(lastMessage.getMessageId());
        }
    }

    private void addAiOperationMessage(AiMessageBean.Data data) {
        // Appends the button row for a finished answer, copying its id, flags and time. PDF
        // details come from pdfBean only when it belongs to this message, and buffered suggestions
        // only when their messageId matches.
        AiMessageBean.Data messageButton = new AiMessageBean.Data();
        messageButton.setMessageType(3);
        messageButton.setId(data.getId());
        messageButton.setNeedsPdf(data.isNeedsPdf());
        messageButton.setUserId(data.getUserId());
        messageButton.setMessageId(data.getMessageId());
        messageButton.setGenerating(data.isGenerating());
        messageButton.setInterrupt(data.isInterrupt());
        messageButton.setCreateTime(data.getCreateTime());
        if (data.isNeedsPdf()) {
            if (pdfBean != null && TextUtils.equals(data.getMessageId(), pdfBean.getMessageId())) {
                messageButton.setHtmlUrl(pdfBean.getHtmlUrl(), pdfBean.getDownloadUrl());
                messageButton.setTitle(pdfBean.getTitle());
            }
        }
        if (!TextUtils.isEmpty(sbQuestions)) {
            MessageQuestionBean beanString = AIHttp.getInstance().getGson().fromJson(sbQuestions.toString(), MessageQuestionBean.class);
            messageButton.setQuestions(beanString != null && TextUtils.equals(beanString.getMessageId(), data.getMessageId()) ? beanString.getQuestions() : null);
        }
        adapter.addData(messageButton);
        // The scroll waits 100 ms so the new row is laid out, and the pause flag is checked again
        // in case the user scrolled meanwhile.
        if (!isPauseSliding) {
            getBinding().nsvContent.postDelayed(() -> {
                if (!isPauseSliding) {
                    scrollToBottom();
                }
            }, 100L);
        }
    }

    private void getPdf(AiMessageBean.Data data) {
        // Requests PDF links only for answers flagged needsPdf. The subscription sits in
        // compositeSubscription so stopping or switching cancels it, and it removes itself on
        // success or error.
        if (data == null || !data.isNeedsPdf()) {
            return;
        }
        compositeSubscription.add(Http.getHttpService().getPdf(new ReqGetPDFBean(data.getMessageId()))
                .compose(new CommonTransformer<GetPdfBean>())
                .subscribe(new CommonSubscriber<GetPdfBean>(null) {
                    @Override
                    protected void onCommonNext(GetPdfBean bean) {
                        compositeSubscription.remove(this);
                        if (bean.getCode()==200) {
                            addPdfMessage(bean);
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        compositeSubscription.remove(this);
                    }
                }));
    }

    private void addPdfMessage(GetPdfBean getPdfBean) {
        // Applies PDF links to the button row if it exists. The scan stops at the newest row with
        // the message id; when that row is not a button, because the button is not built yet, the
        // data is kept in pdfBean for addAiOperationMessage.
        if (Utils.listEmpty(messageList) || messageList.size() < 2 || getPdfBean.getData() == null) {
            return;
        }
        int index = -1;
        // 从后往前找到第一条同 messageId 的消息，只有它是按钮消息时才更新
        for (int i = messageList.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(messageList.get(i).getMessageId())
                    && TextUtils.equals(messageList.get(i).getMessageId(), getPdfBean.getData().getMessageId())) {
                if (messageList.get(i).getMessageType() == 3) {
                    index = i;
                }
                break;
            }
        }
        if (index != -1) {
            messageList.get(index).setHtmlUrl(getPdfBean.getData().getHtmlUrl(), getPdfBean.getData().getDownloadUrl());
            messageList.get(index).setTitle(getPdfBean.getData().getTitle());
            adapter.notifyItemChanged(index);
        } else {
            pdfBean = getPdfBean.getData();
        }
    }

    private void addMessage(String content) {
        addMessage(content, false, null);
    }

    private void addMessage(String content, boolean isRe, List<FileBean> re) {
        // Appends the question and a loading row and sets the input to streaming. The first
        // question becomes the title, and a previous button row loses its suggestions and
        // interrupted state so only the newest answer offers them.
        changeSend(2);
        getBinding().llMainDefault.setVisibility(View.GONE);

        if (Utils.listEmpty(messageList)) {// 标题栏修改
            setTitle(content);
        } else {
            AiMessageBean.Data data = messageList.get(messageList.size() - 1);// 上一条消息
            if (data.getMessageType() == 3) {// 如果是上一条消息 按钮 则将选项和中断信息清空
                if (!Utils.listEmpty(data.getQuestions()) || data.isInterrupt()) {
                    data.setQuestions(null);
                    data.setInterrupt(false);
                    data.setGenerating(false);
                    adapter.notifyItemChanged(messageList.size() - 1);
                }
            }
        }
        AiMessageBean.Data ask = new AiMessageBean.Data();
        ask.setReply(content);
        ask.setTitle(content);
        ask.setMessageType(1);
        ask.setGenerating(true);
        // Only attachments with a URL are copied into a new list, so clearing fileBeans later
        // leaves the question's files intact.
        ask.setFileList(new ArrayList<>());
        List<FileBean> fileBeanList = isRe ? re : fileBeans;
        if (!Utils.listEmpty(fileBeanList)) {
            for (FileBean fileBean : fileBeanList) {
                if (!TextUtils.isEmpty(fileBean.getFileUrl())) {
                    ask.getFileList().add(fileBean);
                }
            }
        }
        adapter.addData(ask);

        AiMessageBean.Data loading = new AiMessageBean.Data();
        loading.setMessageType(2);
        adapter.addData(loading);
        getBinding().rvMain.setVisibility(Utils.listEmpty(messageList) ? View.GONE : View.VISIBLE);
        getBinding().llMainDefault.setVisibility(Utils.listEmpty(messageList) ? View.VISIBLE : View.GONE);
        // Scrolls after 100 ms so the new rows are measured first.
        getBinding().nsvContent.postDelayed(() -> {
            scrollToBottom();
        }, 100);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
        AIHttp.getInstance().release();
    }

    public boolean isNewDialogue() {
        // An empty list means nothing has been asked yet.
        return Utils.listEmpty(messageList);
    }




    public void setShareId(String shareId) {
        getShareDetail(shareId);
    }

    private void getShareDetail(String shareId) {
        // Loads a shared conversation. The owner continues it under the dialogue id stored with
        // it; anyone else gets a new id, so their questions start a conversation of their own. An
        // empty id only clears shareId.
        this.shareId = shareId;
        if (TextUtils.isEmpty(shareId)) return;
        Http.getHttpService().queryShareData(shareId, BaseActivity.userInfoBean.getUserId()).compose(new CommonTransformer<AiMessageListBean>()).subscribe(new CommonSubscriber<AiMessageListBean>(mActivity) {
            @Override
            protected void onCommonNext(AiMessageListBean bean) {
                if (bean.getCode() == 200) {
                    if (Utils.listEmpty(bean.getData())) {
                        ToastyManager.error(R.string.Share_Error);
                        return;
                    }
                    if (TextUtils.equals(BaseActivity.userInfoBean.getUserId(), bean.getData().get(0).getUserId())) {
                        dialogueId = bean.getData().get(0).getDialogueId();
                    } else {
                        dialogueId = Utils.createDialogueId();
                    }
                    ((MainActivity) mActivity).refreshHistory(dialogueId);
                    formatHistory(bean.getData());
                } else {
                    ToastyManager.error(bean.getMsg());
                }
            }

        });
    }

    private void addItemDecoration() {

    }

    public Map<Integer, AiMessageBean.Data> getSelectedMessage() {
        // Returns the live map, so the activity sees later changes.
        return selectedMessage;
    }


    @Override
    public void initData() {

    }
}
