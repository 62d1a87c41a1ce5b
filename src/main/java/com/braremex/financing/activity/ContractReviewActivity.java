/*
 * Uploads a contract document or a set of images and, once the server registers it, opens
 * SendContractReviewActivity with the resulting file id and finishes. initView gathers paths from
 * either a list extra "data1" or a single-path extra "data2". initFile shows a preview and totals
 * fileLength, and a progress bar then animates toward 80 while the upload runs. A document goes
 * through UploadFileManager.upload and contractUploadFile. Images first fetch FZ_TOKEN, run
 * uploadFZ, upload again and call addContract, with results passed between steps in fields. A
 * server code other than 200 ends in uploadError, which turns the bar red and shows the message.
 */
package com.braremex.financing.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.braremex.financing.R;
import com.braremex.financing.bean.ContractUploadFileBean;
import com.braremex.financing.bean.EventMessageBean;
import com.braremex.financing.bean.FZTokenBean;
import com.braremex.financing.bean.ReqContractUploadFileBean;
import com.braremex.financing.bean.ReqEditContractBean;
import com.braremex.financing.bean.UploadFilesFZBean;
import com.braremex.financing.databinding.ActivityContractReviewBinding;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.http.CommonSubscriber;
import com.braremex.financing.http.CommonTransformer;
import com.braremex.financing.http.Http;
import com.braremex.financing.manager.ToastyManager;
import com.braremex.financing.manager.UploadFileManager;
import com.braremex.financing.utils.GlideUtil;
import com.braremex.financing.utils.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractReviewActivity extends BaseActivity<ActivityContractReviewBinding> {

  /**
   * Local paths in order; only the first decides between document and image handling and supplies
   * the document name.
   */
  private List<String> files = new ArrayList<>();
  /**
   * Bytes of the document, or the summed bytes of all images; set by initFile before any request
   * reads it.
   */
  private long fileLength;
  /**
   * Results of UploadFileManager.upload; the document path sends only the first, while the image
   * path joins them all.
   */
  private List<String> uploadFileBeans;
  private List<UploadFilesFZBean.Data> uploadFZBeans;
  /**
   * Comma-joined FZ file ids, used as the contract file id and handed to the next screen on the
   * image path.
   */
  private String ids;

  @Override
  public ActivityContractReviewBinding getViewBindingRoot() {
    return ActivityContractReviewBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    // Switched off for the lifetime of this screen and switched back on in onDestroy.
    setShowLoading(false);
    if (getIntent().getSerializableExtra("data1") != null) {
      files.addAll((List<String>) getIntent().getSerializableExtra("data1"));
      // A trailing empty entry is dropped, so a list of a.jpg, b.jpg and "" becomes two images.
      if (!files.isEmpty() && TextUtils.isEmpty(files.get(files.size() - 1))) {
        files.remove(files.size() - 1);
      }
    } else if (getIntent().getSerializableExtra("data2") != null) {
      files.add(getIntent().getStringExtra("data2"));
    }
    initFile();
    // initFile has already finished the activity when there is nothing to upload
    if (Utils.listEmpty(files)) {
      return;
    }
    // Animates from the current progress to 80 over three seconds; success finishes the activity
    // rather than driving the bar further.
    startProgressAnimation(80, 3000L);

    // Only the first path is tested, so a list starting with an image is handled entirely as
    // images.
    if (Utils.isImage(files.get(0))) {
      uploadImage();
    } else {
      uploadDoc();
    }
  }

  private void uploadDoc() {
    UploadFileManager.upload(mThis, files, new UploadFileManager.OnUploadListener() {
      @Override
      public void onSuccess(List<String> uploadFileBeans) {
        ContractReviewActivity.this.uploadFileBeans = uploadFileBeans;
        // Registers only the first upload result and the first file's name; codeNumber is the
        // current time in milliseconds as text.
        Http.getHttpService().contractUploadFile(new ReqContractUploadFileBean(ContractReviewActivity.this.uploadFileBeans.get(0), new File(files.get(0)).getName(), fileLength, System.currentTimeMillis()+""))
          .compose(new CommonTransformer<>())
          .subscribe(new CommonSubscriber<ContractUploadFileBean>(mThis) {
            @Override
            protected void onCommonNext(ContractUploadFileBean bean) {
              if (bean.getCode() == 200) {
                EventBus.getDefault().post(new EventMessageBean(100006));
                // On the document path the id passed on comes from the server response, not from
                // ids.
                startActivity(SendContractReviewActivity.getIntent(mThis, bean.getData().getFileId(), files));
                finish();
              } else {
                uploadError(bean.getMsg());
              }
            }
          });
      }
    });
  }

  private void uploadError(String msg) {
    ToastyManager.error(msg);
    binding.pbFile.setProgressColor(Color.RED);
    binding.tvMessage.setText(msg);
  }

  private void uploadImage() {
    Http.getHttpService().getFZToken()
      .compose(new CommonTransformer<>())
      .subscribe(new CommonSubscriber<FZTokenBean>(mThis) {
        @Override
        protected void onCommonNext(FZTokenBean bean) {
          if (bean.getCode() == 200) {
            // The token is stored before uploadFZ is called.
            FZ_TOKEN = bean.getData();
            uploadFZ();
          } else {
            uploadError(bean.getMsg());
          }
        }
      });
  }

  private void uploadFZ() {
    UploadFileManager.uploadFZ(mThis, files, new UploadFileManager.OnUploadListener() {
      @Override
      public void onFZSuccess(List<UploadFilesFZBean.Data> uploadFZBeans) {
        if (uploadFZBeans != null) {
          ContractReviewActivity.this.uploadFZBeans = uploadFZBeans;

          // The same files are uploaded a second time through the generic uploader, and upload()
          // runs only after both result lists are stored.
          UploadFileManager.upload(mThis, files, new UploadFileManager.OnUploadListener() {
            @Override
            public void onSuccess(List<String> uploadFileBeans) {
              ContractReviewActivity.this.uploadFileBeans = uploadFileBeans;
              upload();
            }
          });
        }
      }
    });
  }

  private void upload() {
    final String fileName;
    // When uploadFZBeans is empty, fileName is blank and ids keeps whatever it already held, which
    // is null on first use.
    if (!Utils.listEmpty(uploadFZBeans)) {
      fileName = uploadFZBeans.get(0).getFile_name();
      StringBuffer stringBuffer = new StringBuffer();
      for (UploadFilesFZBean.Data bean : uploadFZBeans) {
        stringBuffer.append(bean.getFile_id()).append(",");
      }
      // Drops the trailing comma: appending ids 7, 9 and 12 builds "7,9,12," and this keeps
      // "7,9,12".
      ids = stringBuffer.substring(0, stringBuffer.length() - 1);
    } else {
      fileName = "";
    }

    ReqEditContractBean bean = new ReqEditContractBean();
    bean.setFileId(ids);
    bean.setFileName(fileName);
    bean.setFileSize(String.valueOf(fileLength));
    // Every result of the second upload is combined into this single field by Utils.list2String.
    bean.setFileUrl(Utils.list2String(uploadFileBeans));
    bean.setCodeNumber(System.currentTimeMillis() + "");

    Http.getHttpService().addContract(bean)
      .compose(new CommonTransformer<>())
      .subscribe(new CommonSubscriber<BaseHttpResult>(mThis) {
        @Override
        protected void onCommonNext(BaseHttpResult bean) {
          if (bean.getCode() == 200) {
            EventBus.getDefault().post(new EventMessageBean(100006));
            startActivity(SendContractReviewActivity.getIntent(mThis, ids, files));
            finish();
          } else {
            uploadError(bean.getMsg());
          }
        }
      });
  }

  private void startProgressAnimation(int value, long duration) {
    // Starts from the bar's current progress rather than zero; each animation frame writes the
    // animated integer back to the bar.
    ValueAnimator animator = ValueAnimator.ofInt(binding.pbFile.getProgress(), value);
    animator.setDuration(duration);
    animator.addUpdateListener(valueAnimator -> {
      int value1 = (int) valueAnimator.getAnimatedValue();
      binding.pbFile.setProgress(value1);
    });
    animator.start();
  }

  private void initFile() {
    // An empty list closes the screen at once; initView checks the list again afterwards and
    // returns, so no upload starts.
    if (Utils.listEmpty(files)) {
      finish();
      return;
    }
    // A recognised review document type gets a single file card with its size, and anything else
    // is shown as images.
    if (Utils.isReviewFileType(files.get(0))) {
      binding.ivFile.setImageResource(Utils.getReviewFileType(files.get(0)));
      binding.sclFile.setVisibility(View.VISIBLE);
      binding.sclImage.setVisibility(View.GONE);
      File file = new File(files.get(0));
      fileLength = file.length();
      binding.tvFileName.setText(Utils.getFileName(file.getName()));
      binding.tvFileLength.setText(Utils.formatFileSize(fileLength));
    } else {
      binding.sclFile.setVisibility(View.GONE);
      binding.sclImage.setVisibility(View.VISIBLE);
      for (String file : files) {
        File file1 = new File(file);
        fileLength += file1.length();
      }
      // At most three thumbnails are shown: one image fills the middle slot, two fill the first
      // two slots, and three or more fill all three. The count text still shows the full number,
      // for example 5.
      switch (files.size()) {
        case 1:
          binding.ivImage2.setVisibility(View.VISIBLE);
          binding.ivImage1.setVisibility(View.GONE);
          binding.ivImage3.setVisibility(View.GONE);
          GlideUtil.setImageUri(files.get(0), binding.ivImage2);
          break;
        case 2:
          binding.ivImage1.setVisibility(View.VISIBLE);
          binding.ivImage2.setVisibility(View.VISIBLE);
          binding.ivImage3.setVisibility(View.GONE);
          GlideUtil.setImageUri(files.get(0), binding.ivImage1);
          GlideUtil.setImageUri(files.get(1), binding.ivImage2);
          break;
        default:
          binding.ivImage1.setVisibility(View.VISIBLE);
          binding.ivImage2.setVisibility(View.VISIBLE);
          binding.ivImage3.setVisibility(View.VISIBLE);
          GlideUtil.setImageUri(files.get(0), binding.ivImage1);
          GlideUtil.setImageUri(files.get(1), binding.ivImage2);
          GlideUtil.setImageUri(files.get(2), binding.ivImage3);
          break;
      }
      binding.tvImageCount.setText(getString(R.string.review_image_count, files.size()));
    }
  }

  /**
   * The single path goes in "data2" and is read back with getStringExtra; the list overload's
   * "data1" is checked first in initView when both are present.
   */
  public static Intent getIntent(Context mThis, String file) {
    Intent intent = new Intent(mThis, ContractReviewActivity.class);
    intent.putExtra("data2", file);
    return intent;
  }

  public static Intent getIntent(Context mThis, List<String> files) {
    Intent intent = new Intent(mThis, ContractReviewActivity.class);
    intent.putExtra("data1", (Serializable) files);
    return intent;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Restores the setting switched off in initView.
    setShowLoading(true);
  }
}
