package app.barcode;

import blocks.Block;

/**
 * Holds all of the information for a barcode in a format where it can be easily accessable
 *
 */
public final class BarcodeMatrix {

  public final Block[] rows;
  // Number of columns
  public final int width;
  // Number of rows
  public final int height;
  public int currentRow;

  public BarcodeMatrix(int height, int width) {
    rows = new Block[height];
    for (int i = 0, matrixLength = rows.length; i < matrixLength; i++) {
      rows[i] = new Block((width + 4) * 17 + 1);
    }
    this.width = width * 17;
    this.height = height;
    this.currentRow = -1;
  }

  /**
   * @return 获取当前的行
   */
  public Block getCurrentRow() {
    return rows[currentRow];
  }

  /**
   * @return 缩放矩阵值
   */
  public byte[][] getScaledMatrix(int xScale, int yScale) {
    byte[][] matrixOut = new byte[height * yScale][width * xScale];
    int yMax = height * yScale;
    for(int i = 0; i < yMax; i++) {
      int currentRow = yMax - i - 1;
      // Get a row.
      byte[] imageBytes = (byte[])rows[i / yScale].data;
      int rowLength = imageBytes.length * xScale;
      byte[] row = new byte[rowLength];
      for(int j = 0; j < rowLength; j++) {
        row[j] = imageBytes[j / xScale];
      }
      matrixOut[currentRow] = row;
    }
    return matrixOut;
  }

}
