package app.core;

import android.content.Context;

import protocol.Feature;
import protocol.Operation;

import app.device5.DeviceStatus;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

public final class TvCommandBuilder {
   @NotNull
   public static final app.core.TvCommandBuilder.Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final String getCompanyId() {
         return ConfigDecoder.decode("", "");
      }

      @NotNull
      public final List<String> getCommandList(@NotNull Context context, @NotNull DeviceStatus status, boolean withChecksum) {
         Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(status, ConfigDecoder.decode("", ""));
         List<String> commandList = new ArrayList<>();
         Number powerValue = status.getPowerstate();
         if (powerValue != null) {
            byte[] powerBytes = BigInteger.valueOf(powerValue.intValue()).toByteArray();
            commandList.add(TvCommandBuilder.Companion.buildCommand(context, Feature.Power, Operation.Write, powerBytes, withChecksum).getHex());
         }

         Number brightnessValue = status.getBright();
         if (brightnessValue != null) {
            byte[] brightnessBytes = BigInteger.valueOf(brightnessValue.intValue()).toByteArray();
            commandList.add(TvCommandBuilder.Companion.buildCommand(context, Feature.Brightness, Operation.Write, brightnessBytes, withChecksum).getHex());
         }

         Number sceneValue = status.getScene();
         if (sceneValue != null) {
            byte[] sceneBytes = BigInteger.valueOf(sceneValue.intValue()).toByteArray();
            commandList.add(TvCommandBuilder.Companion.buildCommand(context, Feature.SceneMode, Operation.Write, sceneBytes, withChecksum).getHex());
         }

         String sceneColorValue = status.getSceneClolor();
         if (sceneColorValue != null) {
            String colorHex = kotlin.text.StringsKt.replace(sceneColorValue, ConfigDecoder.decode("", ""), "", false);
            // expand a 3-digit color to 6 digits by doubling each digit
            if (colorHex.length() == 3) {
               StringBuilder colorBuilder = new StringBuilder();
               String part = colorHex.substring(0, 1);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorBuilder.append(part);
               part = colorHex.substring(0, 1);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorBuilder.append(part);
               part = colorHex.substring(1, 2);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorBuilder.append(part);
               part = colorHex.substring(1, 2);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorBuilder.append(part);
               part = colorHex.substring(2, 3);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorBuilder.append(part);
               part = colorHex.substring(2, 3);
               Intrinsics.checkNotNullExpressionValue(part, ConfigDecoder.decode("", ""));
               colorHex = colorBuilder.append(part).toString();
            }

            commandList.add(TvCommandBuilder.Companion.buildCommand(context, Feature.RgbColor, Operation.Write, ByteUtils5.hexToBytes(colorHex), withChecksum).getHex());
         }

         return commandList;
      }

      @NotNull
      public final Command buildCommand(@NotNull Context context, @NotNull Feature feature, @NotNull Operation operation, @Nullable byte[] data, boolean withChecksum) {
         Intrinsics.checkNotNullParameter(context, ConfigDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(feature, ConfigDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(operation, ConfigDecoder.decode("", ""));
         StringBuffer cmdBuffer = new StringBuffer();
         String companyIdHex = ByteUtils4.normalizeHex(this.getCompanyId());
         byte messageId = this.nextMessageId(context);
         String msgIdHex = HexConverter.reverseHex(HexUtils.bytesToHex(new byte[]{messageId}));
         String opCodeHex = HexConverter.reverseHex(ByteUtils4.padHex(Util.toHexString(feature.getOpCode(operation)), 4));
         String flagHex = HexConverter.reverseHex(ConfigDecoder.decode("", ""));
         String xorHex = "";
         String dataHex;
         if (data != null) {
            dataHex = ByteUtils4.padHex(HexUtils.bytesToHex(data), feature.getByteCount() * 2);
            if (dataHex.length() != feature.getByteCount() * 2) {
               ULog.e("\u6570\u636e\u5b57\u8282\u957f\u5ea6\u4e0d\u5339\u914d\uff01\uff1a" + dataHex);
            }
         } else {
            dataHex = "";
         }

         // color and timer payloads keep their byte order
         if (feature != Feature.RgbColor && feature != Feature.CreateTimerAction && feature != Feature.UpdateTimerAction && feature != Feature.DeleteTimerAction) {
            dataHex = HexConverter.reverseHex(dataHex);
         }

         cmdBuffer.append(companyIdHex);
         cmdBuffer.append(msgIdHex);
         cmdBuffer.append(opCodeHex);
         cmdBuffer.append(flagHex);
         cmdBuffer.append(dataHex);
         if (withChecksum) {
            xorHex = HexUtils.bytesToHex(new byte[]{BleDataUtils.xorChecksum(ByteUtils5.hexToBytes(cmdBuffer.toString()))});
         }

         ULog.d("\u6d88\u606f companyIdHex: " + companyIdHex + ", msgIdHex: " + msgIdHex + ", opCodeHex: " + opCodeHex + flagHex + ",dataHex: " + dataHex + ", xorHex: " + xorHex);
         cmdBuffer.append(xorHex);
         ULog.d("" + cmdBuffer);
         String command = cmdBuffer.toString();
         Intrinsics.checkNotNullExpressionValue(command, ConfigDecoder.decode("", ""));
         return new Command(command, messageId);
      }

      public final byte nextMessageId(Context context) {
         int nextId = TPUtils.getOrDefaultFromDefault(context, ConfigDecoder.decode("", ""), 0).intValue() + 1;
         Integer currentId = nextId;
         // message ids wrap around within 1..255
         if (nextId > 255 || nextId < 1) {
            currentId = 1;
         }

         TPUtils.putObjectInDefault(context, ConfigDecoder.decode("", ""), currentId);
         return (byte) currentId.intValue();
      }

      @Nullable
      public final RemoteAttrResult parseResponse(@NotNull byte[] bytes, boolean withChecksum) {
         Intrinsics.checkNotNullParameter(bytes, ConfigDecoder.decode("", ""));
         if (bytes.length == 0 || bytes.length < 2) {
            ULog.e(ConfigDecoder.decode("", ""));
            return null;
         }

         try {
            ULog.d("\u8bbe\u5907\u4e0a\u62a5\u6570\u636e\uff1a " + HexUtils.bytesToHex(bytes));
            byte[] customCompanyIdInBytes = ByteUtils2.copyRange(bytes, 0, 2);
            ULog.d("" + HexUtils.bytesToHex(customCompanyIdInBytes) + ",\u5b9e\u9645companyId: " + ByteUtils4.normalizeHex(this.getCompanyId()));
            if (!Intrinsics.areEqual(HexUtils.bytesToHex(customCompanyIdInBytes), ByteUtils4.normalizeHex(this.getCompanyId()))) {
               ULog.e(ConfigDecoder.decode("", ""));
               return null;
            }

            ByteUtils2.copyRange(bytes, 2, 1);
            byte[] dataTypeCodeInBytes = kotlin.collections.ArraysKt.reversedArray(ByteUtils2.copyRange(bytes, 3, 2));
            ULog.d("" + HexUtils.bytesToHex(dataTypeCodeInBytes));
            Logger.INSTANCE.debug(ConfigDecoder.decode("", ""), "parseAttrResult() returned: 0x" + HexUtils.bytesToHex(bytes));
            Feature.Companion featureCompanion = Feature.Companion;
            Intrinsics.checkNotNull(dataTypeCodeInBytes);
            Feature feature = featureCompanion.getFeatureType(dataTypeCodeInBytes);
            if (feature == null) {
               ULog.e(ConfigDecoder.decode("", ""));
               return null;
            }

            byte[] dataInBytes = ByteUtils2.copyRange(bytes, 6, feature.getByteCount());
            if (feature != Feature.RgbColor) {
               dataInBytes = kotlin.collections.ArraysKt.reversedArray(dataInBytes);
            }

            int checkIndex = 6 + feature.getByteCount();
            if (dataInBytes.length != feature.getByteCount()) {
               ULog.e("\u6570\u636e\u5b57\u8282\u4e0d\u5339\u914d\uff01dataBytes: " + dataInBytes.length + ", byteCount\uff1a " + feature.getByteCount());
               return null;
            }

            if (withChecksum) {
               byte expectedByte = BleDataUtils.xorChecksum(ByteUtils2.copyRange(bytes, 0, checkIndex));
               byte checkByte = ByteUtils2.copyRange(bytes, checkIndex, 1)[0];
               if (expectedByte != checkByte) {
                  ULog.e("\u6821\u9a8c\u4e0d\u901a\u8fc7\uff1a" + (int) expectedByte + ", " + (int) checkByte);
                  return null;
               }
            }

            Intrinsics.checkNotNull(dataInBytes);
            return new RemoteAttrResult(feature, dataInBytes);
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      }

      public Companion() {
      }
   }
}
