/*
 * Encrypts and decrypts strings with Triple DES using one key kept in the file key.a under the
 * app's files directory in Jtyh/config. jmPassword reads that key, generating and saving a new one
 * when none can be read, encrypts the UTF-8 bytes and returns Base64 text. readPassword reverses
 * this with the same stored key but never creates one. The key is written with Java serialization,
 * so the file must survive between calls for earlier ciphertext to stay decryptable.
 */
package com.sydanex.jtyh.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.sydanex.jtyh.app.NimApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class PasswordHelp {
    //加密
    public static String jmPassword(String password) {
        //读取密匙，没有则生成并保存
        SecretKey secretKey = readKey(getPath("key.a"));
        if (secretKey == null) {
            secretKey = get3DESKey();
            saveKey(secretKey, getPath("key.a"));
        }
        //加密密码
        byte[] str = encrypt3DES(password, secretKey);
        // Base64.DEFAULT output can contain line breaks; decryptPassword decodes with the same
        // flag, so the text round-trips.
        String str1 = Base64.encodeToString(str, Base64.DEFAULT);
        return str1;
    }

    //获取密码
    public static String readPassword(String str1) {
        //解密
        String str = decryptPassword(str1);
        return str;
    }

    /**
     * Null or empty input is returned as given; a missing or unreadable key yields null, and a
     * wrong key or damaged ciphertext also ends in null through decoder3DES.
     */
    private static String decryptPassword(String str1) {
        if (!TextUtils.isEmpty(str1)) {
            SecretKey secretKey = readKey(getPath("key.a"));
            if (secretKey != null) {
                byte[] bytes = Base64.decode(str1.getBytes(), Base64.DEFAULT);
                str1 = decoder3DES(bytes, secretKey);
            } else {
                str1 = null;
            }
        }
        return str1;
    }

    //将key保存到本地
    public static boolean saveKey(SecretKey key, String path) {
        try {
            FileOutputStream fout = new FileOutputStream(path);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fout);
            objectOutputStream.writeObject(key);
            objectOutputStream.flush();
            objectOutputStream.close();
            return true;
        } catch (Exception e) {
            Log.d("测试", e.toString());
            return false;
        }
    }

    //读取本地存储密匙
    public static SecretKey readKey(String path) {
        SecretKey ret = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            ObjectInputStream ois = new ObjectInputStream(fis);
            ret = (SecretKey) ois.readObject();
            ois.close();
        } catch (Exception e) {
            Log.d("测试:读取key:", e.toString());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return ret;
    }

    //获取配置目录下指定文件的路径，不存在则创建
    public static String getPath(String str) {
        if (TextUtils.isEmpty(str)) return null;
        File file = new File(NimApplication.getInstance().getFilesDir().getPath() + "/Jtyh/config");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        File file1 = new File(file, str);
        if (!file1.exists() || !file1.isFile()) {
            //创建文件
            try {
                file1.createNewFile();
            } catch (IOException e) {
                Log.d("测试:文件创建失败：", e.toString());
                return null;
            }
        }
        return file1.getPath();
    }

    //生成加密密匙
    //定义3DES加密观则
    public static SecretKey get3DESKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("DESede");
            //初始化密钥生成器,长度为168
            keyGenerator.init(168);
            //  生成密钥
            byte[] keyBytes = keyGenerator.generateKey().getEncoded();
            DESedeKeySpec dks = new DESedeKeySpec(keyBytes);
            //  创建一个密匙工厂，然后用它把DESKeySpec转换成
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            //  生成私钥
            SecretKey key = keyFactory.generateSecret(dks);
            return key;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("测试", e.toString());
            return null;
        }
    }


    //加密
    private static byte[] encrypt3DES(String str, SecretKey key) {
        byte[] result;
        try {
            //使用加密算法为3DS,设置加密模式和业务处理
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            //加密内容
            result = cipher.doFinal(str.getBytes("utf-8"));
            return result;
        } catch (Exception e) {
            System.out.println("加密出错：" + e.getMessage());
            return null;
        }
    }

    /**
     * 3DES解密
     */
    private static String decoder3DES(byte[] bytes, SecretKey key) {
        String result;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            System.out.println(2);
            byte[] buff = cipher.doFinal(bytes);
            System.out.println(3);
            result = new String(buff, "utf-8");
            return result;
        } catch (Exception e) {
            System.out.println("解密出错:" + e.getMessage());
            return null;
        }
    }
}
