/*
 * Provides the Android screen for writing a new post or editing an existing one, using a title
 * field, a rich-text editor, media upload and a single-topic picker. initView picks the mode from
 * the intent extras, wires the views and starts an asynchronous topic request; the topic popup is
 * built only after that request succeeds. Topic choice uses two lists: currentTopics is the
 * popup's working copy and selectedTopics is the committed choice shown on the page. Opening the
 * popup copies committed into working, and confirming copies back. Every title or content change
 * re-evaluates the publish button, and publishing sends the request to the create or the update
 * endpoint, posts two event-bus messages and closes the screen.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.zaldetor.android.RichUtils;
import com.zaldetor.android.toolbar.impl.RichItem_AlignCenter;
import com.zaldetor.android.toolbar.impl.RichItem_AlignLeft;
import com.zaldetor.android.toolbar.impl.RichItem_AlignRight;
import com.zaldetor.android.toolbar.impl.RichItem_BlockQuote;
import com.zaldetor.android.toolbar.impl.RichItem_Bold;
import com.zaldetor.android.toolbar.impl.RichItem_BulletList;
import com.zaldetor.android.toolbar.impl.RichItem_ClearStyle;
import com.zaldetor.android.toolbar.impl.RichItem_Code;
import com.zaldetor.android.toolbar.impl.RichItem_Divider;
import com.zaldetor.android.toolbar.impl.RichItem_FontColor;
import com.zaldetor.android.toolbar.impl.RichItem_FontSize;
import com.zaldetor.android.toolbar.impl.RichItem_Head;
import com.zaldetor.android.toolbar.impl.RichItem_Intdent;
import com.zaldetor.android.toolbar.impl.RichItem_Italic;
import com.zaldetor.android.toolbar.impl.RichItem_Link;
import com.zaldetor.android.toolbar.impl.RichItem_NumberList;
import com.zaldetor.android.toolbar.impl.RichItem_StrikeThrough;
import com.zaldetor.android.toolbar.impl.RichItem_Subscript;
import com.zaldetor.android.toolbar.impl.RichItem_Superscript;
import com.zaldetor.android.toolbar.impl.RichItem_TextBgColor;
import com.zaldetor.android.toolbar.impl.RichItem_Todo;
import com.zaldetor.android.toolbar.impl.RichItem_UnderLine;
import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectedTopicAdapter;
import com.braremex.financing.adapter.TopicAdapter;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.databinding.ActivityWriteArticleBinding;
import com.braremex.financing.databinding.DialogTopicBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.UploadFileManager;
import com.braremex.financing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs in one of two modes: edit mode when an article arrives in the "data1" extra, or new-post
 * mode with the post type in the "data2" extra.
 */
public class WriteArticleActivity extends BaseActivity<ActivityWriteArticleBinding> {

    @Override
    public ActivityWriteArticleBinding getViewBindingRoot() {
        // Inflates the layout binding that the rest of the class reaches through the binding
        // field.
        return ActivityWriteArticleBinding.inflate(getLayoutInflater());
    }

    /**
     * Popup layout binding; it stays null until getTopic succeeds, so initTopic and
     * initDialogSelectedTopic must run only after initTopicDialog has created it.
     */
    private DialogTopicBinding topicBinding;
    /**
     * Topic list from the server; it stays null until getTopic returns code 200.
     */
    private List<TopicBean.Data> topics;
    private TopicAdapter topicAdapter;
    private SelectedTopicAdapter dialogSelectedTopicAdapter;
    /**
     * Working selection inside the topic popup; the item click handler clears it before adding, so
     * it holds one entry at most.
     */
    private List<TopicBean.Data> currentTopics = new ArrayList<>();
    /**
     * Committed selection shown under the title; publish sends only the dictValue of its first
     * entry as sortType.
     */
    private List<TopicBean.Data> selectedTopics = new ArrayList<>();
    private SelectedTopicAdapter selectedTopicAdapter;
    private SlidePopupWindowOld2 pwTopic;
    private int maxTopicCount = 1;
    /**
     * Taken from the edited article or from the "data2" extra; it picks the page title and the
     * event codes posted after a successful publish.
     */
    private int publishType;
    /**
     * Article being edited; when it is non-null, initView switches the labels to Save/Edit,
     * fillTopic preselects its topic and publish calls the update endpoint with its id.
     */
    private ArticlesBean.Data bean;

    @Override
    public void initView() {
        // Defaults the button to Publish; edit mode overwrites the label right below.
        binding.layoutTitle.tvTitleSave.setText(R.string.Publish);
        if (getIntent().getSerializableExtra("data1") != null) {
            bean = (ArticlesBean.Data) getIntent().getSerializableExtra("data1");
            publishType = bean.getArticleType();
            binding.layoutTitle.tvTitleSave.setText(R.string.Save);
            binding.layoutTitle.tvTitle.setText(R.string.Edit);
        } else {
            // Defaults to 0 when the extra is missing, so it shows the question title.
            publishType = getIntent().getIntExtra("data2", 0);
            binding.layoutTitle.tvTitle.setText(publishType == 1 ? R.string.publish_article : R.string.publish_question);
        }
        binding.layoutTitle.tvTitleSave.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleSave.setSolid(Color.parseColor("#801B69ED"));
        // The button starts disabled and stays so until changeSave finds a title plus some text or
        // an image.
        binding.layoutTitle.tvTitleSave.setEnabled(false);
        onClick();
        initEditor();
        initEditorToolbar();
        initListener();
        // The topic request is asynchronous, so the popup and any preselected topic appear later
        // than the rest of the screen.
        getTopic();
        if (bean != null) {
            // Runs after initListener so the editor and title field already carry their change
            // listeners when filled.
            fillData();
        }
    }

    /**
     * Loads the stored title and HTML into the inputs, then calls changeSave directly so the
     * button state fits the loaded content.
     */
    private void fillData() {
        binding.etWriteArticleTitle.setText(bean.getArticleName());
        binding.wreContent.setHtml(bean.getParticulars());
        changeSave();
    }


    /**
     * Inside onCommonNext the parameter named bean is the response and hides the field of the same
     * name; the response list is stored before fillTopic and initTopicDialog use it.
     */
    private void getTopic() {
        Http.getHttpService().getTopic()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<TopicBean>(mThis) {
                    @Override
                    protected void onCommonNext(TopicBean bean) {
                        if (bean.getCode() == 200) {
                            topics = bean.getData();
                            // fillTopic must come before initTopicDialog, because building the
                            // popup calls initDialogSelectedTopic, which reads currentTopics to
                            // show any preselected topic.
                            fillTopic();
                            initTopicDialog();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Only in edit mode: finds the topic whose dictValue equals the article's sortType and puts it
     * in both lists. If no topic matches, both lists stay empty and the topic row is hidden.
     */
    private void fillTopic() {
        if (this.bean == null) return;
        if (!TextUtils.isEmpty(bean.getSortType())) {
            for (TopicBean.Data data : topics) {
                if (TextUtils.equals(data.getDictValue(), bean.getSortType())) {
                    currentTopics.add(data);
                    selectedTopics.add(data);
                    // Stops at the first match, which keeps the single-topic rule.
                    break;
                }
            }
        }
        initSelectedTopic();
    }

    /**
     * Builds the topic popup once per successful topic load and wires the confirm and search
     * actions.
     */
    private void initTopicDialog() {
        topicBinding = DialogTopicBinding.inflate(getLayoutInflater());
        topicBinding.tvTopicConfirm.setOnClickListener(v -> {
            // Confirm replaces the committed choice with the working copy. Closing the popup any
            // other way leaves selectedTopics unchanged.
            pwTopic.dismiss();
            selectedTopics.clear();
            if (!Utils.listEmpty(currentTopics)) {
                selectedTopics.addAll(currentTopics);
            }
            initSelectedTopic();
        });

        topicBinding.etTopicSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the keyboard search action. It hides the keyboard, hands the query to
            // the adapter and redraws it; returning true consumes the action, and any other action
            // falls through with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                topicAdapter.setSearch(topicBinding.etTopicSearch.getText().toString());
                topicAdapter.notifyDataSetChanged();
                return true;
            }
            return false;
        });

        initDialogSelectedTopic();
        initTopic();
        // Created last; showTopicDialog uses this field being non-null as its sign that the popup
        // is ready.
        pwTopic = createCommonSlidePopupWindow(topicBinding.getRoot(), Gravity.BOTTOM);
    }


    /**
     * Hides the topic list when it is empty, creates the adapter on the first call and reuses it
     * with setList after that.
     */
    private void initTopic() {
        if (Utils.listEmpty(topics)) {
            topicBinding.rvTopic.setVisibility(View.GONE);
        } else {
            topicBinding.rvTopic.setVisibility(View.VISIBLE);
        }

        if (topicAdapter == null) {
            topicAdapter = new TopicAdapter(R.layout.item_topic, topics);
            topicBinding.rvTopic.setAdapter(topicAdapter);
        } else {
            topicAdapter.setList(topics);
        }

        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a tap on the topic that is already the single working entry (compared by
            // identity), and also any topic whose dictValue is already present. Otherwise the
            // tapped topic replaces the working selection. Example: with current [A], tapping A
            // does nothing and tapping B gives [B].
            if (currentTopics.size() < 1 || currentTopics.get(0) != topics.get(position)) {
                for (TopicBean.Data topic : currentTopics) {
                    if (TextUtils.equals(topic.getDictValue(), topics.get(position).getDictValue())) {
                        return;
                    }
                }
                currentTopics.clear();
                currentTopics.add(topics.get(position));
                initDialogSelectedTopic();
            }

        });
    }

    /**
     * Shows the committed topics under the title, creating the adapter once and refreshing it
     * afterwards.
     */
    private void initSelectedTopic() {
        if (Utils.listEmpty(selectedTopics)) {
            binding.rvWriteArticleTopic.setVisibility(View.GONE);
        } else {
            binding.rvWriteArticleTopic.setVisibility(View.VISIBLE);
        }

        if (selectedTopicAdapter == null) {
            selectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_selected_topic, selectedTopics);
            binding.rvWriteArticleTopic.setAdapter(selectedTopicAdapter);
        } else {
            selectedTopicAdapter.setList(selectedTopics);
        }

        // Tapping a committed topic removes it at once, without opening the popup.
        selectedTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedTopics.remove(position);
            selectedTopicAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The label stays visible in both cases; the selected list and its divider appear only when
     * there is a working selection.
     */
    private void initDialogSelectedTopic() {
        if (Utils.listEmpty(currentTopics)) {
            topicBinding.textView1.setVisibility(View.VISIBLE);
            topicBinding.rvTopicSelected.setVisibility(View.GONE);
            topicBinding.viewLine.setVisibility(View.GONE);
        } else {
            topicBinding.textView1.setVisibility(View.VISIBLE);
            topicBinding.rvTopicSelected.setVisibility(View.VISIBLE);
            topicBinding.viewLine.setVisibility(View.VISIBLE);
        }

        if (dialogSelectedTopicAdapter == null) {
            dialogSelectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_dialog_selected_topic, currentTopics);
            topicBinding.rvTopicSelected.setAdapter(dialogSelectedTopicAdapter);
        } else {
            dialogSelectedTopicAdapter.setList(currentTopics);
        }

        // Removing an entry here changes only the working copy; the committed choice changes when
        // the user confirms.
        dialogSelectedTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentTopics.remove(position);
            dialogSelectedTopicAdapter.notifyDataSetChanged();
        });

    }


    /**
     * Re-checks the publish condition after every title edit and every editor content change.
     */
    private void initListener() {
        binding.etWriteArticleTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSave();
            }
        });
        binding.wreContent.addOnContentChangeListener(s -> changeSave());
    }

    /**
     * Enables the button when the title is not empty and the editor HTML yields either plain text
     * or at least one image URL. Example: title "Hi" with HTML holding only an image gives empty
     * text but one URL, so the button is enabled. Empty HTML leaves both values null, so the
     * button is disabled.
     */
    private void changeSave() {
        String html = binding.wreContent.getHtml();
        String text = null;
        ArrayList<String> imageUrls = null;
        if (!TextUtils.isEmpty(html)) {
            text = RichUtils.returnOnlyText(html);
            imageUrls = RichUtils.returnImageUrlsFromHtml(html);
        }

        boolean ok = !Utils.isEmpty(binding.etWriteArticleTitle.getText().toString()) && (!TextUtils.isEmpty(text) || !Utils.listEmpty(imageUrls));
        // The button fill and text colour follow the same flag, so enabled and disabled states
        // look different.
        binding.layoutTitle.tvTitleSave.setSolid(getResources().getColor(ok ? R.color.blue : R.color.blue_disable));
        binding.layoutTitle.tvTitleSave.setTextColor(getResources().getColor(ok ? R.color.white : R.color.color_E6ECF6));
        binding.layoutTitle.tvTitleSave.setEnabled(ok);
    }

    /**
     * The toolbar must get its editor through setEditor before the format items are added, so each
     * item acts on wreContent.
     */
    private void initEditorToolbar() {
        //绑定事件
        binding.retBar.setEditor(binding.wreContent);
        //添加您想要显示的功能
        binding.retBar.addItem(new RichItem_Head());
        binding.retBar.addItem(new RichItem_Bold());
        binding.retBar.addItem(new RichItem_UnderLine());
        binding.retBar.addItem(new RichItem_Italic());
        binding.retBar.addItem(new RichItem_FontSize());
        binding.retBar.addItem(new RichItem_FontColor());
        binding.retBar.addItem(new RichItem_TextBgColor());
        binding.retBar.addItem(new RichItem_Subscript());
        binding.retBar.addItem(new RichItem_Superscript());
        binding.retBar.addItem(new RichItem_StrikeThrough());
        binding.retBar.addItem(new RichItem_ClearStyle());
        binding.retBar.addItem(new RichItem_Link());
        binding.retBar.addItem(new RichItem_Todo());
        binding.retBar.addItem(new RichItem_Code());
        binding.retBar.addItem(new RichItem_Divider());
        binding.retBar.addItem(new RichItem_BlockQuote());
        binding.retBar.addItem(new RichItem_Intdent());
        binding.retBar.addItem(new RichItem_BulletList());
        binding.retBar.addItem(new RichItem_NumberList());
        binding.retBar.addItem(new RichItem_AlignLeft());
        binding.retBar.addItem(new RichItem_AlignCenter());
        binding.retBar.addItem(new RichItem_AlignRight());
    }


    /**
     * Styles the editor; -1 as an ARGB int is opaque white. The bottom formatting bar is shown
     * only while the editor has focus.
     */
    private void initEditor() {
        binding.wreContent.setTextColor(Color.parseColor("#262626"));
        binding.wreContent.setTextFontSize(16);
        binding.wreContent.setPlaceholder(getString(R.string.Input_Content_Tip));
        binding.wreContent.setEditorBackgroundColor(-1);
        binding.wreContent.setPadding(0, 0, 0, 0);
        binding.wreContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.bottomBar.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.GONE);
            }
        });
        // The callback that calls onKeyboardHide hides the bottom bar. The other shows it only
        // when the title field is not focused, so the formatting bar stays out of the way while
        // the title is typed. Each lambda returns null to satisfy the callback's return type.
        binding.wreContent.initKeyboardChange(this, () -> {
            binding.bottomBar.setVisibility(View.GONE);
            binding.retBar.onKeyboardHide();
            return null;
        }, () -> {
            if (!binding.etWriteArticleTitle.hasFocus()) {
                binding.bottomBar.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBar.setVisibility(View.GONE);
            }
            binding.retBar.onKeyboardShow();
            return null;
        });
    }

    /**
     * Wires the media pickers, the topic popup, the publish/save button and editor undo/redo.
     */
    public void onClick() {
        binding.tvSelectImage.setOnClickListener(v -> selectImage());
        binding.tvSelectVideo.setOnClickListener(v -> selectVideo());
        binding.stvWriteArticleTopic.setOnClickListener(v -> showTopicDialog());
        binding.layoutTitle.tvTitleSave.setOnClickListener(v -> publish());
        binding.ivRichUndo.setOnClickListener(v -> binding.wreContent.undo());
        binding.ivRichDo.setOnClickListener(v -> binding.wreContent.redo());
    }

    /**
     * Reads each picked video's width and height before upload, then inserts one video per
     * returned file key, with a cover URL built from that key and size. It relies on fileKeyList
     * matching selectList in order and length, because index i reads both.
     */
    private void selectVideo() {
        selectVideo(5, new OnPhotoSelectListener() {
            @Override
            public void onPhotoSelectSuccess(List<String> selectList) {
                int[][] widthAndHeight = Utils.getVideoWidthAndHeight(mThis, selectList);
                UploadFileManager.upload(mThis, selectList, new UploadFileManager.OnUploadListener() {
                    @Override
                    public void onSuccess(List<String> fileKeyList) {
                        for (int i = 0; i < fileKeyList.size(); i++) {
                            String fileKey = fileKeyList.get(i);
                            binding.wreContent.insertVideo(fileKey, Utils.generateVideoCoverUrl(fileKey, widthAndHeight[i][0], widthAndHeight[i][1]), widthAndHeight[i][0], widthAndHeight[i][1]);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads the single picked image path and inserts the first returned file key as an image
     * with empty alt text.
     */
    private void selectImage() {
        selectImage(5, new OnPhotoSelectListener() {
            @Override
            public void onPhotoSelectSuccess(String selectPath) {
                UploadFileManager.upload(mThis, selectPath, new UploadFileManager.OnUploadListener() {
                    @Override
                    public void onSuccess(List<String> fileKeyList) {
                        binding.wreContent.insertImage(fileKeyList.get(0), "");
                    }
                });
            }
        });
    }

    /**
     * Reseeds the working copy from the committed topics each time, so choices left unconfirmed
     * last time are dropped.
     */
    private void showTopicDialog() {
        // the topic dialog only exists once the topics have been loaded
        if (pwTopic == null) {
            return;
        }
        currentTopics.clear();
        if (!Utils.listEmpty(selectedTopics)) {
            currentTopics.addAll(selectedTopics);
        }
        initDialogSelectedTopic();
        pwTopic.show();
    }

    /**
     * Builds the request from the current editor HTML, its plain text and every image URL in it.
     * The picture list is empty, not null, when there are no images, and sortType is null when no
     * topic is committed.
     */
    private void publish() {
        String html = binding.wreContent.getHtml();
        String text = RichUtils.returnOnlyText(html);
        List<String> imageUrls = RichUtils.returnImageUrlsFromHtml(html);

        ReqPublishArticleBean reqPublishArticleBean = new ReqPublishArticleBean();
        reqPublishArticleBean.setArticleName(binding.etWriteArticleTitle.getText().toString());
        reqPublishArticleBean.setParticulars(html);
        reqPublishArticleBean.setArticleContent(text);
        reqPublishArticleBean.setArticleType(publishType);
        reqPublishArticleBean.setNickName(userInfoBean.getNickName());
        reqPublishArticleBean.setUserId(userInfoBean.getUserId());
        // Only the first committed topic is sent.
        reqPublishArticleBean.setSortType(Utils.listEmpty(selectedTopics) ? null : selectedTopics.get(0).getDictValue());
        if (!Utils.listEmpty(imageUrls)) {
            List<ReqPublishArticleBean.PictureList> pictureLists = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                ReqPublishArticleBean.PictureList pictureList = new ReqPublishArticleBean.PictureList();
                pictureList.setPictureUrl(imageUrl);
                pictureLists.add(pictureList);
            }
            reqPublishArticleBean.setPictureList(pictureLists);
        } else {
            reqPublishArticleBean.setPictureList(new ArrayList<>());
        }


        // With no article loaded the post is created; otherwise the same request goes to the
        // update endpoint.
        if (bean == null) {
            //新增
            Http.getHttpService().publishArticle(reqPublishArticleBean)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult baseHttpResult) {
                            if (baseHttpResult.getCode() == 200) {
                                ToastyManager.success(baseHttpResult.getMsg());
                                // Posts two event codes, one pair for type 1 and another for all
                                // other types, then closes the screen. A non-200 reply only shows
                                // the server message and keeps the screen open.
                                EventBus.getDefault().post(new EventMessageBean(publishType == 1 ? 100000 : 100001));
                                EventBus.getDefault().post(new EventMessageBean(publishType == 1 ? 100002 : 100003));
                                finish();
                            } else {
                                ToastyManager.error(baseHttpResult.getMsg());
                            }
                        }
                    });
        } else {
            // The stored article's id tells the update endpoint which record to replace.
            reqPublishArticleBean.setId(bean.getId());
            Http.getHttpService().updateArticle(reqPublishArticleBean)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
                        @Override
                        protected void onCommonNext(BaseHttpResult baseHttpResult) {
                            if (baseHttpResult.getCode() == 200) {
                                ToastyManager.success(baseHttpResult.getMsg());
                                EventBus.getDefault().post(new EventMessageBean(publishType == 1 ? 100000 : 100001));
                                EventBus.getDefault().post(new EventMessageBean(publishType == 1 ? 100002 : 100003));
                                finish();
                            } else {
                                ToastyManager.error(baseHttpResult.getMsg());
                            }
                        }
                    });
        }
    }


    /**
     * Opens the screen in edit mode; initView reads the article back from "data1" and takes its
     * type from the article.
     */
    public static Intent getIntent(Context context, ArticlesBean.Data data) {
        Intent intent = new Intent(context, WriteArticleActivity.class);
        intent.putExtra("data1", data);
        return intent;
    }

    //publishType:1= 文章，其他= 问答
    public static Intent getIntent(Context context, int publishType) {
        // Opens the screen for a new post; initView reads "data2" only when "data1" is absent.
        Intent intent = new Intent(context, WriteArticleActivity.class);
        intent.putExtra("data2", publishType);
        return intent;
    }

}
