/*
 * Schedules a task that fills memory with bitmaps of the requested sizes, splitting the free
 * memory budget among them by weight. preFillBitmaps cancels any earlier task and fills a missing
 * config from decodeFormat. It then turns the counts from calculateSizes into a SizeQueue and
 * schedules a new PreFillTask through CollectionUtils2.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.Util;

import java.util.HashMap;
import java.util.Map;

public final class BitmapSizeCalculator {
  public static int getSizeInBytes(PreFillSize size) {
    return Util.getBitmapByteSize(size.getWidth(), size.getHeight(), size.getConfig());
  }

  public PreFillTask preFillTask;
  public final MemoryCache pool;
  public final BitmapPool2 memoryCache;
  public final DecodeFormat decodeFormat;

  public BitmapSizeCalculator(MemoryCache pool, BitmapPool2 memoryCache, DecodeFormat decodeFormat) {
    this.pool = pool;
    this.memoryCache = memoryCache;
    this.decodeFormat = decodeFormat;
  }

  public void preFillBitmaps(PreFillSize.Builder... bitmapDimens) {
    // Only one task is kept in preFillTask, so a new call stops the previous task before replacing
    // it.
    if (preFillTask != null) {
      preFillTask.cancel();
    }

    PreFillSize[] sizesToPool = new PreFillSize[bitmapDimens.length];
    for (int i = 0; i < bitmapDimens.length; i++) {
      PreFillSize.Builder attrs = bitmapDimens[i];

      if (attrs.getConfig() == null) {
        Bitmap.Config config =
            decodeFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        attrs.setConfig(config);
      }
      sizesToPool[i] = attrs.build();
    }

    SizeQueue sizes = calculateSizes(sizesToPool);
    preFillTask = new PreFillTask(memoryCache, pool, sizes);
    CollectionUtils2.schedule(preFillTask);
  }

  @VisibleForTesting
  public SizeQueue calculateSizes(PreFillSize... bitmapDimens) {
    // The budget is the unused part of pool plus the whole maximum size of memoryCache.
    long maxMemory = pool.getMaxSize() - pool.getCurrentSize() + memoryCache.getMaxSize();

    // Sum up the weights of all sizes.
    int totalWeight = 0;
    for (PreFillSize bitmapDimen : bitmapDimens) {
      totalWeight += bitmapDimen.getWeight();
    }

    // Determine how much memory I can assign to each weight "unit".
    float perWeight = maxMemory / (float) totalWeight;

    // Assign each bitmap an appropriate amount of memory allocation.
    Map<PreFillSize, Integer> sizes = new HashMap<>();
    for (PreFillSize bitmapDimen : bitmapDimens) {
      // For example, a budget of 10,000,000 bytes with weights 1 and 3 gives 2,500,000 per unit,
      // so the weight-3 size gets 7,500,000 bytes. At 1000x1000 ARGB_8888, which is 4,000,000
      // bytes each, integer division then yields a count of 1.
      int bytes = Math.round(bitmapDimen.getWeight() * perWeight);
      int byteSize = getSizeInBytes(bitmapDimen);

      sizes.put(bitmapDimen, bytes / byteSize);
    }
    return new SizeQueue(sizes);
  }
}
