/*
 * Resolves file and content Uris to paths through MediaStore queries, reads files into byte
 * arrays, writes byte arrays into directories it creates on demand, lists a directory's files as
 * name/size/path maps, and computes MD5 digests as 32-character hex. Methods share no state;
 * several report failure by returning null or an empty string, while uploadFile, getFileExtName
 * and findFiles declare Exception.
 */
package com.sydanex.jtyh.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileUtils {

	/**
	 * 通过Uri返回File文件
	 */
	public static File getFileByUri(Uri uri, Activity activity) {
		String path = null;
		// The decoded path is matched against the images DATA column; the last matching row's DATA
		// becomes the path, otherwise the decoded path is kept.
		if ("file".equals(uri.getScheme())) {
			path = uri.getEncodedPath();
			if (path != null) {
				path = Uri.decode(path);
				ContentResolver cr = activity.getContentResolver();
				StringBuffer buff = new StringBuffer();
				buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
						.append("?").append(")");
				Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.ImageColumns._ID,
						MediaStore.Images.ImageColumns.DATA }, buff.toString(), new String[] { path }, null);
				int index = 0;
				for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
					index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
					path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
				}
				cur.close();
				if (index != 0) {
					Uri u = Uri.parse("content://media/external/images/media/" + index);
					System.out.println("temp uri is :" + u);
				}
			}
			if (path != null) {
				return new File(path);
			}
		} else if ("content".equals(uri.getScheme())) {
			// Only the first row's DATA is read; an empty result returns null.
			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
			if (cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				path = cursor.getString(columnIndex);
			}
			cursor.close();

			return path != null ? new File(path) : null;
		} else {
			// Any other scheme is logged and falls through to null.
			Log.i("TAG", "Uri Scheme:" + uri.getScheme());
		}

		return null;
	}

	/**
	 * 从Uri里面获取路径
	 */
	public static String getRealPathFromUri(Context context, Uri uri) {
		// The finally block closes the cursor on both returns and on any exception.
		Cursor cursor = null;
		try {
			String[] proj = { MediaStore.Images.Media.DATA };
			cursor = context.getContentResolver().query(uri, proj, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			if (!cursor.moveToFirst()) {
				return null;
			}
			return cursor.getString(column_index);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 获取文件流
	 */
	public static byte[] getFileStream(String filepath) {
		// Reads the file in 1024-byte chunks; a missing file or any error gives null, an empty
		// file an empty array.
		try {
			File file = new File(filepath);
			if (!file.exists()) {
				return null;
			}
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			try (FileInputStream fileStream = new FileInputStream(file)) {

				byte[] buffer = new byte[1024];
				int length = -1;

				while ((length = fileStream.read(buffer)) != -1) {
					output.write(buffer, 0, length);
				}
				return output.toByteArray();
			}

		} catch (Exception e) {
			return null;
		}
	}
	
	/***
	 * 写入文件
	 * 
	 * @return 绝对路径
	 */
	public static String writeFile(byte[] bytes, String filepath, String filename, boolean append) {
		// Returns the written path, or an empty string on failure; append true adds to an existing
		// file instead of replacing it.
		try {
			File dir = new File(filepath);
			if (!dir.exists()) {
				dir.mkdirs();// 创建文件夹
			}
			String ph = "";
			// A separator is added only when missing, so /a/b and /a/b/ with x.txt both give
			// /a/b/x.txt.
			if (filepath.endsWith(File.separator)) {
				ph = filepath + filename;

			} else {
				ph = filepath + File.separator + filename;
			}
			try (FileOutputStream outStream = new FileOutputStream(ph, append)) {

				outStream.write(bytes);
				outStream.flush();
			}
			return ph;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * Writes only when nothing exists at the joined path, so an existing file is returned
	 * unchanged; exceptions give null.
	 */
	public static File writeFile2(byte[] bytes, String filepath, String filename, boolean append) {
		File file = null;
		try {
			File dir = new File(filepath);
			if (!dir.exists()) {
				dir.mkdirs();// 创建文件夹
			}
			String ph = "";
			if (filepath.endsWith(File.separator)) {
				ph = filepath + filename;

			} else {
				ph = filepath + File.separator + filename;
			}
			file = new File(ph);
			if (!file.exists()) {
				try (FileOutputStream outStream = new FileOutputStream(ph, append)) {
					outStream.write(bytes);
					outStream.flush();
				}
			}


		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}
	/**
	 * dir and filename are joined with no separator, so dir must end with one; errors propagate to
	 * the caller.
	 */
	public static void uploadFile(byte[] fileStream, String dir, String filename) throws Exception {

		File dirfile = new File(dir);
		if (!dirfile.exists()) {
			dirfile.mkdirs();// 创建文件夹
		}
		try (FileOutputStream outStream = new FileOutputStream(dir + filename)) {
			outStream.write(fileStream);
			outStream.flush();
		}

	}

	/**
	 * Returns text after the last dot, e.g. a.tar.gz gives gz; with no dot lastIndexOf is -1, so
	 * the whole name comes back.
	 */
	public static String getFileExtName(String filename) throws Exception {

		return filename.substring(filename.lastIndexOf(".") + 1);
	}

	/**
	 * 查找目录下的文件
	 * 
	 * @param dirFile
	 * @throws Exception
	 */
	public static List<HashMap<String, String>> findFiles(File dirFile) throws Exception {


		// A missing path or non-directory gives null; only regular files directly inside are
		// listed, without recursion.
		if (dirFile.exists() && dirFile.isDirectory()) {
			List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			String[] children = dirFile.list();

			for (int i = 0; i < children.length; i++) {
				File file = new File(dirFile, children[i]);
				if (file.isFile()) {
					String filename = children[i];
					// 拼接文件路径 /或\
					String fullpath = dirFile.getAbsolutePath().endsWith(File.separator)
							? dirFile.getAbsolutePath() + children[i]
							: dirFile.getAbsolutePath() + File.separator + children[i];
					System.out.println(fullpath);
					// fileSize holds the length in bytes as a decimal string.
					list.add(new HashMap<String, String>() {
						{
							this.put("fileName", filename);
							this.put("fileSize", String.valueOf(file.length()));
							this.put("filePath", fullpath);
						}
					});

				}
			}
			return list;
		} else {
			return null;
		}

	}

	/*
	 * 将文件转换成byte数组
	 */
	public static byte[] File2byte(File tradeFile) {
		// buffer is assigned only after a full copy, so any read error returns null.
		byte[] buffer = null;
		try (FileInputStream fis = new FileInputStream(tradeFile)) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int n;
			while ((n = fis.read(b)) != -1) {
				bos.write(b, 0, n);
			}
			bos.close();
			buffer = bos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer;
	}
	/**
	 * 获取文件的MD5
	 */
	public static String getFileMD5(File file) {
		if (!file.isFile()) {
			return null;
		}else{
			MessageDigest digest = null;
		    
			byte buffer[] = new byte[1024];
		    
			int len;
			try (FileInputStream in = new FileInputStream(file)) {
				digest = MessageDigest.getInstance("MD5");
				while ((len = in.read(buffer, 0, 1024)) != -1) {
		        
					digest.update(buffer, 0, len);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		    
			// Signum 1 keeps the digest positive, and %032x pads to 32 hex digits so leading zero
			// bytes survive.
			BigInteger bigInt = new BigInteger(1, digest.digest());
			return String.format("%032x", bigInt);
		}

	  }
	/**
	 * Each byte is masked to 0–255 and written as two hex digits, e.g. 10 becomes 0a; any
	 * exception returns an empty string.
	 */
	public static String encryptToMD5(byte[] source) {
	    try
	    {
	        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
	        byte[] encryption = messageDigest.digest(source);
	        StringBuffer strBuf = new StringBuffer();
	        for (int i = 0; i < encryption.length; i++)
	        {
	            if (Integer.toHexString(0xff & encryption[i]).length() == 1)
	            {
	                strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
	            }
	            else
	            {
	                strBuf.append(Integer.toHexString(0xff & encryption[i]));
	            }
	        }
	        return strBuf.toString();
	    }
	    catch (Exception e)
	    {
	        return "";
	    }
	}
}
