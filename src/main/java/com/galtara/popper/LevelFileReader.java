/*
 * Parses a binary level file entirely in the constructor, reading big-endian values with
 * RandomAccessFile. The layout is an int name count followed by that many modified-UTF-8 names,
 * then an int level count and, for each level, an int value count followed by that many ints. For
 * example, name count 1, one name, level count 1, value count 2 and two ints yield one LevelData
 * with count 2.
 */
package com.galtara.popper;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class LevelFileReader {

    public static final class LevelData {
        public int count;
        public int[] values;
    }

    private FileHandle levelFile;

    private String[] levelNames;
    private LevelData[] levels;

    public LevelFileReader(FileHandle levelFile) {

        this.levelFile = levelFile;

        try (RandomAccessFile raf =
                    new RandomAccessFile(levelFile.file(), "r")) {

            levelNames = new String[raf.readInt()];
            for (int i = 0; i < levelNames.length; i++) {
                levelNames[i] = raf.readUTF();
            }

            levels = new LevelData[raf.readInt()];
            for (int i = 0; i < levels.length; i++) {
                levels[i] = new LevelData();
                // count sizes the values array directly; a negative count throws
                // NegativeArraySizeException, which the IOException handler does not catch.
                levels[i].count = raf.readInt();

                levels[i].values = new int[levels[i].count];
                for (int j = 0; j < levels[i].count; j++) {
                    levels[i].values[j] = raf.readInt();
                }
            }

            raf.close();
        }

        catch (IOException e) {
            // A truncated file arrives here as EOFException and ends construction with an
            // unchecked exception, so no reader with partial data is returned.
            e.printStackTrace();
            throw new RuntimeException(e.getCause());
        }
    }
}
