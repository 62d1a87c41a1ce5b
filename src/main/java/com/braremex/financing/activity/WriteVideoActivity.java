/*
 * Hosts a screen for posting a video article or editing one that already exists. In edit mode it
 * is opened with a serialized article row. In create mode it is opened with a local video path.
 * From the chosen video it reads the duration, a first-frame thumbnail and the frame size. Topics
 * are loaded from the server into a bottom popup, and a second popup picks the video source. The
 * save button runs a chain of steps: upload the cover, upload the video, then publish or update,
 * and each step starts the next from its success callback. The chain then posts an EventBus
 * message and finishes.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braremex.financing.R;
import com.braremex.financing.adapter.SelectedTopicAdapter;
import com.braremex.financing.adapter.TopicAdapter;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.databinding.ActivityWriteVideoBinding;
import com.braremex.financing.databinding.DialogTopicBinding;
import com.braremex.financing.databinding.DialogVideoSourceBinding;
import com.braremex.financing.dialog.SlidePopupWindowOld2;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.FileManager;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.UploadFileManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WriteVideoActivity extends BaseActivity<ActivityWriteVideoBinding> {

    /**
     * Registered in initListener before any click can fire. It launches the cover picker, and its
     * callback replaces the thumbnail with the chosen frame.
     */
    private ActivityResultLauncher launcher;
    /**
     * Non-null only in edit mode. Many branches test it: whether to pre-fill, whether the video
     * may be cleared, and whether publish creates or updates.
     */
    private HotArticlesBean.Rows bean;
    private String videoPath;
    private Uri videoUri;
    /**
     * Holds seconds once read from the file or the existing article, not milliseconds.
     */
    private long videoDuration;
    private String videoWidth, videoHeight;
    /**
     * True when the video frame is at least as wide as it is tall.
     */
    private boolean display;
    private String videoCoverUrl;
    private String videoUrl;
    private Bitmap thumbnail;
    /**
     * selectSourcePosition is 0 when no source is chosen, or 1 to 3 for the matching radio button.
     * That value is sent as the statement field.
     */
    private int selectSourcePosition, maxTopicCount = 1;
    /**
     * topics is the full server list. currentTopics is the draft picked inside the popup.
     * selectedTopics is what the confirm button committed and what gets published.
     */
    private List<TopicBean.Data> topics, currentTopics = new ArrayList<>(), selectedTopics = new ArrayList<>();
    private SlidePopupWindowOld2 pwTopic, dialogSource;
    private DialogTopicBinding topicBinding;
    private DialogVideoSourceBinding bindingSource;
    private TopicAdapter topicAdapter;
    private SelectedTopicAdapter selectedTopicAdapter, dialogSelectedTopicAdapter;

    @Override
    public ActivityWriteVideoBinding getViewBindingRoot() {
        return ActivityWriteVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the edit-mode intent. initView checks the "data1" extra first to choose the mode.
     */
    public static Intent getIntent(Context context, HotArticlesBean.Rows bean){
        Intent intent = new Intent(context , WriteVideoActivity.class);
        intent.putExtra("data1" , bean);
        return intent;
    }

    /**
     * Builds the create-mode intent. The path must point to a local file, because it is wrapped
     * with Uri.fromFile.
     */
    public static Intent getIntent(Context context, String videoPath){
        Intent intent = new Intent(context , WriteVideoActivity.class);
        intent.putExtra("data2" , videoPath);
        return intent;
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitleSave.setText(R.string.Publish_Video);
        // The save label set just above is always replaced here: Save when editing, Publish when
        // creating.
        if(getIntent().getSerializableExtra("data1")!=null){
            bean= (HotArticlesBean.Rows) getIntent().getSerializableExtra("data1");
            binding.layoutTitle.tvTitleSave.setText(R.string.Save);
        }else{
            videoPath=getIntent().getStringExtra("data2");
            binding.layoutTitle.tvTitleSave.setText(R.string.Publish);
        }

        binding.layoutTitle.tvTitleSave.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleSave.setSolid(Color.parseColor("#1B69ED"));

        // Listeners are attached before fillData sets the title text. That way the TextWatcher
        // fires and changeSave runs with the filled title.
        initListener();
        onClick();

        if(bean!=null){
            fillData();
        }else{
            // In create mode this reads the cover frame and metadata straight away.
            changeVideoPage(videoPath);
        }
        getTopic();
        // Runs after fillData, so an edited article's source number can preselect its radio
        // button.
        initSourceDialog();
    }

    private void initSourceDialog() {
        bindingSource=DialogVideoSourceBinding.inflate(getLayoutInflater());
        // The radio button is checked before the change listener is attached just below. That
        // keeps this preselect from running the listener, which calls dismiss on a dialog that
        // does not exist yet.
        switch (selectSourcePosition) {
            case 1:
                bindingSource.rbVideoSource1.setChecked(true);
                binding.tvVideoSource.setText(bindingSource.rbVideoSource1.getText().toString());
                break;
            case 2:
                bindingSource.rbVideoSource2.setChecked(true);
                binding.tvVideoSource.setText(bindingSource.rbVideoSource2.getText().toString());
                break;
            case 3:
                bindingSource.rbVideoSource3.setChecked(true);
                binding.tvVideoSource.setText(bindingSource.rbVideoSource3.getText().toString());
                break;
        }

        bindingSource.rgVideoSource.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_video_source1) {
                selectSourcePosition = 1;
                binding.tvVideoSource.setText(bindingSource.rbVideoSource1.getText().toString());
            }else if (checkedId == R.id.rb_video_source2) {
                selectSourcePosition = 2;
                binding.tvVideoSource.setText(bindingSource.rbVideoSource2.getText().toString());
            }else if (checkedId == R.id.rb_video_source3) {
                selectSourcePosition = 3;
                binding.tvVideoSource.setText(bindingSource.rbVideoSource3.getText().toString());
            }
            // Picking any option closes the popup at once, with no confirm step.
            dialogSource.dismiss();
        });

        // Assigned last. The listener above only reads dialogSource when the user clicks, which
        // happens after this line.
        dialogSource=createCommonDialog(bindingSource.getRoot(), Gravity.BOTTOM);
    }

    /**
     * Reads the video at videoUri through MediaMetadataRetriever. It stops with an error toast if
     * the duration is missing or not positive. Any exception is only printed, which leaves the
     * earlier metadata and cover in place.
     */
    private void getVideoFirstCover() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mThis, videoUri);
            String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (timeStr == null || timeStr.isEmpty()) {
                ToastyManager.error("无法获取视频时长");
                return;
            }

            videoDuration = Long.parseLong(timeStr); // 毫秒
            if (videoDuration <= 0) {
                ToastyManager.error("视频时长无效");
                return;
            }
            // Integer division drops the fraction. For example, 65432 ms becomes 65 s, and a 500
            // ms clip passes the check above but ends as 0.
            videoDuration = videoDuration / 1000;

            thumbnail = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
            videoWidth=thumbnail.getWidth()+"";
            videoHeight=thumbnail.getHeight()+"";
            // A 1920x1080 frame gives true. A 1080x1920 frame gives false.
            display=thumbnail.getWidth()>=thumbnail.getHeight();
            binding.ivVideoCover.setImageBitmap(thumbnail);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The catch is needed because release can declare IOException. The retriever is
                // released on every path, including the early returns.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Loads the server copy of the article. videoPath and videoUrl both get the remote video
     * address, so uploadVideo skips the upload when Utils.isNetworkFile accepts it. thumbnail
     * stays null, so the stored cover URL is reused unless a new cover is picked.
     */
    private void fillData() {
        binding.etWriteArticleTitle.setText(bean.getArticleName());
        binding.etWriteArticleContent.setText(bean.getArticleContent());
        videoPath=bean.getVideo();
        this.videoDuration=bean.getDuration();
        this.videoUrl=bean.getVideo();
        this.videoCoverUrl=bean.getCover();
        this.selectSourcePosition=bean.getStatement();
        this.videoWidth=bean.getBroad();
        this.videoHeight=bean.getHigh();
        this.display=bean.isDisplay();
        GlideUtil.setImageUriCenterCrop(videoCoverUrl,binding.ivVideoCover);
        changeSave();
    }

    /**
     * Until this request returns code 200, the topic popup is never built and showTopicDialog does
     * nothing.
     */
    private void getTopic() {
        Http.getHttpService()
                .getTopic()
                .compose(new CommonTransformer<TopicBean>())
                .subscribe(new CommonSubscriber<TopicBean>(mThis) {

                    @Override
                    protected void onCommonNext(TopicBean bean) {
                        if (bean.getCode() == 200) {
                            topics = bean.getData();
                            fillTopic();
                            initTopicDialog();
                        } else {
                            ToastyManager.error(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * In edit mode it finds the first topic whose dictValue equals the article's sortType. That
     * topic goes into both the draft list and the committed list. If nothing matches, both lists
     * stay empty.
     */
    private void fillTopic() {
        if(bean==null){
            return;
        }

        if(!TextUtils.isEmpty(bean.getSortType())){
            for(TopicBean.Data data:topics){
                if(TextUtils.equals(data.getDictValue() , bean.getSortType())){
                    currentTopics.add(data);
                    selectedTopics.add(data);
                    break;
                }
            }
        }
        initSelectedTopic();
    }

    private void initTopicDialog() {
        topicBinding = DialogTopicBinding.inflate(getLayoutInflater());
        // Confirm copies the dialog's draft into the committed list and redraws the chips on the
        // main screen. Closing the popup any other way leaves selectedTopics unchanged.
        topicBinding.tvTopicConfirm.setOnClickListener(v -> {
            pwTopic.dismiss();
            selectedTopics.clear();
            if (!Utils.listEmpty(currentTopics)) {
                selectedTopics.addAll(currentTopics);
            }
            initSelectedTopic();
        });

        topicBinding.etTopicSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search only takes effect on the keyboard's search action. The typed text is
            // handed to the adapter, and the whole list is redrawn.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                topicAdapter.setSearch(topicBinding.etTopicSearch.getText().toString());
                topicAdapter.notifyDataSetChanged();
                return true;
            }
            return false;
        });
        initDialogSelectedTopic();
        initTopic();
        pwTopic = createCommonSlidePopupWindow(topicBinding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * Creates the adapter the first time it runs, and after that only swaps its list.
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

        // Selection holds one topic at a time. A click does nothing if the topic is already the
        // draft, checked first by identity and then by dictValue. Otherwise it replaces the draft.
        // For example, with draft A, clicking B leaves the draft as just B.
        topicAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(currentTopics.size()>=1&&currentTopics.get(0)==topics.get(position)){
                return;
            }

            for(TopicBean.Data data:currentTopics){
                if(TextUtils.equals(data.getDictValue() , topics.get(position).getDictValue())){
                    return;
                }
            }

            currentTopics.clear();
            currentTopics.add(topics.get(position));
            initDialogSelectedTopic();
        });
    }

    /**
     * Draws the committed topics under the title. Each call sets a new click listener in place of
     * the old one.
     */
    private void initSelectedTopic() {
        if (Utils.listEmpty(selectedTopics)) {
            binding.rvWriteArticleTopic.setVisibility(View.GONE);
        } else {
            binding.rvWriteArticleTopic.setVisibility(View.VISIBLE);
        }

        if (selectedTopicAdapter == null) {
            selectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_selected_topic,selectedTopics);
            binding.rvWriteArticleTopic.setAdapter(selectedTopicAdapter);
        } else {
            selectedTopicAdapter.setList(selectedTopics);
        }

        selectedTopicAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Tapping a chip removes that topic at once. Nothing else is refreshed, so the
            // recycler stays visible even when the list becomes empty.
            selectedTopics.remove(position);
            selectedTopicAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Shows the draft list inside the popup and hides the list and divider when the draft is
     * empty. Tapping a draft item removes it from the draft only.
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
            dialogSelectedTopicAdapter = new SelectedTopicAdapter(R.layout.item_dialog_selected_topic,currentTopics);
            topicBinding.rvTopicSelected.setAdapter(dialogSelectedTopicAdapter);
        } else {
            dialogSelectedTopicAdapter.setList(currentTopics);
        }

        dialogSelectedTopicAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            currentTopics.remove(position);
            dialogSelectedTopicAdapter.notifyDataSetChanged();
        });
    }
    private void initListener() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult() , result -> {
            // 10003: a cover frame was chosen in VideoCoverActivity
            if(result.getResultCode()== 10003){
                thumbnail= Utils.getBitmapFromFile(result.getData().getStringExtra("data"));
                binding.ivVideoCover.setImageBitmap(thumbnail);
            }
        });

        binding.etWriteArticleTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the save button state in step with every edit to the title.
                changeSave();
            }
        });
    }

    /**
     * Enables saving only when the title is not blank and a video path is set. The same test picks
     * the colors of the button's fill and text.
     */
    private void changeSave() {
        boolean enable = !Utils.isEmpty(binding.etWriteArticleTitle.getText().toString()) && !TextUtils.isEmpty(videoPath);
        binding.layoutTitle.tvTitleSave.setSolid(getResources().getColor(!enable ? R.color.blue_disable : R.color.blue));
        binding.layoutTitle.tvTitleSave.setTextColor(getResources().getColor(!enable ? R.color.color_E6ECF6 : R.color.white));
        binding.layoutTitle.tvTitleSave.setEnabled(enable);
    }

    public void onClick() {
        binding.ivVideoClear.setOnClickListener(v -> {
            // A video that belongs to an existing article cannot be removed, only replaced through
            // a new cover.
            if (bean != null) {
                ToastyManager.error(R.string.Video_Dont_Delete_Tip);
            }else{
                changeVideoPage(null);
            }
        });

        // In edit mode the path passed here is the remote video address from fillData.
        binding.stvVideoCover.setOnClickListener(view -> launcher.launch(VideoCoverActivity.getIntent(mThis ,videoPath)));
        binding.tvVideoSource.setOnClickListener(view -> dialogSource.show());
        binding.stvVideoAdd.setOnClickListener(v -> selectVideo());
        binding.stvWriteArticleTopic.setOnClickListener(v-> showTopicDialog());
        binding.layoutTitle.tvTitleSave.setOnClickListener(v -> {
            // Checked again on click, apart from changeSave, before any upload starts.
            if (Utils.isEmpty(binding.etWriteArticleTitle.getText().toString())) {
                ToastyManager.error(R.string.Please_Input_Title);
                return;
            }
            uploadCover();
        });
    }

    /**
     * A new or picked thumbnail is saved to private storage and uploaded, and the first returned
     * URL becomes the cover. With no thumbnail, the cover URL already held is sent as it is.
     * uploadVideo only runs from the success callback, so a failed upload stops the whole chain.
     */
    private void uploadCover() {
        if(thumbnail!=null){
            FileManager.getInstance().saveBitmapToPrivate(mThis, thumbnail, false , path ->
                    UploadFileManager.upload(mThis, path, new UploadFileManager.OnUploadListener() {
                        @Override
                        public void onSuccess(List<String> filePaths) {
                            videoCoverUrl=filePaths.get(0);
                            uploadVideo();
                        }
                    }));
        }else{
           uploadVideo();
        }
    }

    private void uploadVideo() {
        // Only a local path is uploaded. A network address from edit mode goes straight to
        // publish, which keeps videoUrl as it is.
        if(!Utils.isNetworkFile(videoPath)){
            UploadFileManager.upload(mThis, videoPath, new UploadFileManager.OnUploadListener() {
                @Override
                public void onSuccess(List<String> filePaths) {
                    videoUrl=filePaths.get(0);
                    publish();
                }
            });
        }else{
            publish();
        }
    }

    /**
     * A null or empty path resets all video state and shows the add button. Any other path builds
     * a file Uri and reads the cover and metadata. videoPath is set to "" instead of null so later
     * TextUtils checks behave the same way.
     */
    private void changeVideoPage(String path) {
        videoPath = path;
        if (TextUtils.isEmpty(videoPath)) {
            videoPath = "";
            videoUri = null;
            videoCoverUrl = null;
            // The view lets go of the bitmap before recycle, so the ImageView never draws a
            // recycled bitmap.
            binding.ivVideoCover.setImageBitmap(null);
            if (thumbnail != null) {
                thumbnail.recycle();
            }
            thumbnail = null;
            binding.ivVideoCover.setVisibility(View.GONE);
            binding.stvVideoCover.setVisibility(View.GONE);
            binding.stvVideoAdd.setVisibility(View.VISIBLE);
            binding.layoutTitle.tvTitleSave.setEnabled(false);
        } else {
            videoUri = Uri.fromFile(new File(videoPath));
            binding.ivVideoCover.setVisibility(View.VISIBLE);
            binding.stvVideoCover.setVisibility(View.VISIBLE);
            binding.stvVideoAdd.setVisibility(View.GONE);
            getVideoFirstCover();
            // changeSave below runs last and sets the final enabled state from the title as well.
            binding.layoutTitle.tvTitleSave.setEnabled(true);
        }
        changeSave();
    }

    private void selectVideo() {
        selectVideo(1 , new OnPhotoSelectListener() {
            @Override
            public void onVideoSelectSuccess(String videoPath) {
                changeVideoPage(videoPath);
            }
        });
    }

    /**
     * The draft starts as a copy of the committed topics each time the popup opens, so edits that
     * were not confirmed are thrown away.
     */
    private void showTopicDialog(){
        if (pwTopic == null || topicBinding == null) {
            return;
        }
        currentTopics.clear();
        if (!Utils.listEmpty(selectedTopics)) {
            currentTopics.addAll(selectedTopics);
        }
        initDialogSelectedTopic();
        pwTopic.show();
    }

    private void publish() {
        // This local request object shadows the field of the same name. That is why the edit-mode
        // checks below use this.bean.
        ReqPublishArticleBean bean=new ReqPublishArticleBean();
        bean.setArticleName(binding.etWriteArticleTitle.getText().toString());
        bean.setArticleContent(binding.etWriteArticleContent.getText().toString());
        bean.setArticleType(3);
        bean.setNickName(userInfoBean.getNickName());
        bean.setUserId(userInfoBean.getUserId());
        // Only the first committed topic is sent, or null when there is none.
        bean.setSortType(Utils.listEmpty(selectedTopics)?null:selectedTopics.get(0).getDictValue());
        bean.setCover(videoCoverUrl);
        bean.setVideo(videoUrl);
        bean.setDuration(videoDuration);
        bean.setStatement(selectSourcePosition);
        bean.setBroad(videoWidth);
        bean.setHigh(videoHeight);
        bean.setDisplay(display);
        // With no source article it creates a new post. Otherwise it sends the same fields plus
        // the source id to the update call. Both paths post event code 100014 and close the screen
        // on code 200.
        if(this.bean==null){
            Http.getHttpService()
                    .publishArticle(bean)
                    .compose(new CommonTransformer<BaseHttpResult>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {

                        @Override
                        protected void onCommonNext(BaseHttpResult result) {
                            if (result.getCode() == 200) {
                                ToastyManager.success(result.getMsg());
                                EventBus.getDefault().post(new EventMessageBean(100014));
                                finish();
                            } else {
                                ToastyManager.error(result.getMsg());
                            }
                        }
                    });
        }else{
            bean.setId(this.bean.getId()+"");
            Http.getHttpService()
                    .updateArticle(bean)
                    .compose(new CommonTransformer<BaseHttpResult>())
                    .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {

                        @Override
                        protected void onCommonNext(BaseHttpResult result) {
                            if (result.getCode() == 200) {
                                ToastyManager.success(result.getMsg());
                                EventBus.getDefault().post(new EventMessageBean(100014));
                                finish();
                            } else {
                                ToastyManager.error(result.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The thumbnail may come from the retriever or from the cover picker, and either way it is
        // recycled here.
        if (thumbnail != null) {
            thumbnail.recycle();
        }
        FileManager.getInstance().destroy();
    }
}
