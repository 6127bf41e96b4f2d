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
import com.vinaygaba.rubberstamp.b_2;
import com.vinaygaba.rubberstamp.c_2;

import java.io.File;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class WatermarkHelper {


	/**
	 * Margins are computed once, when the class loads.
	 */
	private static int horizontalMargin = ConvertUtils.dp2px(15f);
	private static int verticalMargin = ConvertUtils.sp2px(12f);

	public static Bitmap addWatermark(Context context,Bitmap bitmap,String watermarkText) {
		c_2.b_2 builder = new c_2.b_2();
		builder.a(bitmap);
		builder.a(watermarkText);
		builder.a(RubberStampPosition.TOP_LEFT);
		builder.a(220);
		// The same horizontalMargin value is passed for both arguments.
		builder.a(horizontalMargin, horizontalMargin);
		builder.c(ContextCompat.getColor(context,R.color.theme_one));
		builder.b(ContextCompat.getColor(context,R.color.transparent));
		builder.d(verticalMargin);

		c_2 stamp = builder.a();
		b_2 mRubberStamp = new b_2(context);
		return mRubberStamp.a(stamp);
	}

	/**
	 * 保存添加水印的图片 目标路径
	 */
	public static File saveWatermarkedImage(Context context, String src){

		File file=null;
		// file stays null when the check on APP_IMAGE_PATH fails; the name is the current time in
		// milliseconds plus ".jpg".
		if (FileUtils.createOrExistsDir(Constant.APP_IMAGE_PATH)){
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

		// A fixed prefix followed by the current date in yyyy/MM/dd form.
		String watermarkText = "仅用于办理燃气相关业务 " + TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
		Bitmap bitmap = loadBitmap(path);
		return addWatermark(context,bitmap,watermarkText);
	}

	/**
	 * Always JPEG, matching the ".jpg" name given in saveWatermarkedImage.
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
