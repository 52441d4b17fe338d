/*
 * Fills fixed barcode format groups in a static block. ONE_D_FORMATS holds the four product
 * formats plus four more, and QR_CODE_FORMATS holds only QR. CaptureHandler combines the
 * one-dimensional and QR groups when no formats are given.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

/**
 * 可识别的条码格式组
 */
public final class DecodeFormats {

  /** 商品条码 */
  public static final Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>();

  /** 一维码（含商品条码） */
  public static final Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>();

  /** 二维码 */
  public static final Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>();

  static {
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
    ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
    ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
    ONE_D_FORMATS.add(BarcodeFormat.ITF);
    QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
  }

  /**
   * The private constructor prevents instances; the class holds only static fields.
   */
  private DecodeFormats() {
  }
}
