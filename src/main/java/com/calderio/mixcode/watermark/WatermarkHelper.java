/*
 * Stamps a text watermark onto photos and saves them as JPEG files. saveWatermarkedImage makes
 * sure the image directory exists and names the file after the current milliseconds. It then loads
 * the source path, stamps a fixed business-use notice with today's date in the top-left corner and
 * writes the result. It returns the file only when the directory and the save both succeed, and
 * null otherwise.
 */
package com.calderio.mixcode.watermark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.utils.Constant;
import com.vinaygaba.rubberstamp.RubberStampPosition;
import com.vinaygaba.rubberstamp.RubberStamp;
import com.vinaygaba.rubberstamp.RubberStampConfig;

import java.io.File;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class WatermarkHelper {


	private static int horizontalMargin = ConvertUtils.dp2px(15f);
	private static int verticalMargin = ConvertUtils.sp2px(12f);

	public static Bitmap addWatermark(Context context,Bitmap bitmap,String watermarkText) {
		RubberStampConfig.RubberStampConfigBuilder builder = new RubberStampConfig.RubberStampConfigBuilder();
		builder.base(bitmap);
		builder.rubberStamp(watermarkText);
		builder.rubberStampPosition(RubberStampPosition.TOP_LEFT);
		// Alpha 220 out of 255 leaves the stamp about 86% opaque.
		builder.alpha(220);
		// horizontalMargin is the offset from both the left and the top edge.
		builder.margin(horizontalMargin, horizontalMargin);
		builder.textColor(ContextCompat.getColor(context,R.color.theme_one));
		builder.textBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
		// verticalMargin, 12 sp converted to pixels when the class loads, is used as the stamp's
		// text size.
		builder.textSize(verticalMargin);

		RubberStampConfig stamp = builder.build();
		RubberStamp mRubberStamp = new RubberStamp(context);
		return mRubberStamp.addStamp(stamp);
	}

	/**
	 * 保存添加水印的图片 目标路径
	 */
	public static File saveWatermarkedImage(Context context, String src){

		File file=null;
		if (FileUtils.createOrExistsDir(Constant.APP_IMAGE_PATH)){
			 // E.g. a current time of 123456 ms gives a file named 123456.jpg inside
			 // APP_IMAGE_PATH.
			 file=FileUtils.getFileByPath(Constant.APP_IMAGE_PATH+File.separator+System.currentTimeMillis()+".jpg");
			if(saveBitmap(addDateWatermark(context,src),file)){
				return file;
			}
		}
		return null;
	}
	/**
	 * 代码 添加 日期
	 */
	public static Bitmap addDateWatermark(Context context, String path) {

		String watermarkText = "仅用于办理燃气相关业务 " + TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
		Bitmap bitmap = loadBitmap(path);
		return addWatermark(context,bitmap,watermarkText);
	}

	/**
	 * Writes JPEG whatever the file extension and returns ImageUtils.save's success flag.
	 */
	public static boolean saveBitmap(Bitmap bitmap, File saveFile){
		return ImageUtils.save(bitmap,saveFile,Bitmap.CompressFormat.JPEG);
	}

	public static Bitmap loadBitmap(String path){

		File file=new File(path);
		// Returns null when FileUtils.isFileExists rejects the file; BitmapFactory.decodeFile also returns null for a
		// file it cannot decode.
		if (!FileUtils.isFileExists(file)){
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}


}
