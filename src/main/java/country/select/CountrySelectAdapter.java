/*
 * Lists countries for selection, showing an upper-cased initial letter above the first country of
 * each run that shares a pinyin initial, and serves as a SectionIndexer for a fast-scroll index.
 * getSections scans the data to record where each initial first appears, then builds the letter
 * labels and a section-to-head map. getPositionForSection reads those results, so it depends on
 * getSections having run on the current data. The showLetter flag, switched by setList and
 * setCountries, decides whether convert draws headers at all.
 */
package country.select;

import android.widget.SectionIndexer;

import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.ui.login.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.SectionIndexes;
import common.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SourceDebugExtension("SMAP\nMF.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MF.kt\nclzzz/MF\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,86:1\n2632#2,3:87\n37#3,2:90\n*S KotlinDebug\n*F\n+ 1 MF.kt\nclzzz/MF\n*L\n62#1:87,3\n74#1:90,2\n*E\n")

public final class CountrySelectAdapter extends BaseQuickAdapter<CountryInfoWithPinyin, BaseViewHolder> implements SectionIndexer {
    /**
     * Read by convert; setList sets it true and setCountries sets it false, so the last
     * list-setting call decides whether headers appear.
     */
    public boolean showLetter = true;
    @Nullable
    public List<Integer> sectionPositions;
    @NonNull
    public Map<Integer, Integer> sectionIndexMap = new LinkedHashMap();
    @NonNull
    public final String indexLetters = StringDecoder.decode("", "");

    public CountrySelectAdapter() {
        super(R.layout.item_select_country, null);
    }

    /**
     * Compares this item's pinyin initial with the previous item's, ignoring case, so a header
     * appears only at position 0 or where the initial changes; for example 'Baxi' followed by
     * 'Bolan' hides the header on 'Bolan', while 'Aozhou' followed by 'Baxi' shows 'B'.
     * substring(0, 1) needs a non-empty pinyin.
     */
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull CountryInfoWithPinyin countryInfoWithPinyin) {
        if (this.showLetter) {
            int adapterPosition = baseViewHolder.getAdapterPosition();
            if (adapterPosition != 0) {
                String substring = ((CountryInfoWithPinyin) getData().get(adapterPosition - 1)).getPinyin().substring(0, 1);
                String substring2 = countryInfoWithPinyin.getPinyin().substring(0, 1);
                // Same initial as the previous item: no letter header
                if (substring.equalsIgnoreCase(substring2)) {
                    baseViewHolder.setGone(cn.com.cynoro.ui.login.R.id.tv_select_country_letter, true);
                    baseViewHolder.setText(cn.com.cynoro.ui.login.R.id.tv_select_country_name, countryInfoWithPinyin.getCountryInfo().getCountryRegion());
                    return;
                }
            }
            baseViewHolder.setGone(cn.com.cynoro.ui.login.R.id.tv_select_country_letter, false);
            int i = cn.com.cynoro.ui.login.R.id.tv_select_country_letter;
            String substring3 = countryInfoWithPinyin.getPinyin().substring(0, 1);
            String upperCase = substring3.toUpperCase();
            baseViewHolder.setText(i, upperCase);
        } else {
            baseViewHolder.setGone(cn.com.cynoro.ui.login.R.id.tv_select_country_letter, true);
        }
        baseViewHolder.setText(cn.com.cynoro.ui.login.R.id.tv_select_country_name, countryInfoWithPinyin.getCountryInfo().getCountryRegion());
    }

    @Override
    public int getPositionForSection(int i) {
        List<Integer> list = this.sectionPositions;
        Integer num = this.sectionIndexMap.get(Integer.valueOf(i));
        return list.get(num.intValue()).intValue();
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position reports section 0.
        return 0;
    }

    @Override
    @NonNull
    public String[] getSections() {
        // Collects the head item of each section; 27 is only the initial capacity.
        ArrayList arrayList = new ArrayList(27);
        ArrayList arrayList2 = new ArrayList();
        // A fresh list drops positions from an earlier call, so changed data needs a new
        // getSections call.
        this.sectionPositions = new ArrayList();
        int size = getData().size();
        positions:
        for (int i = 0; i < size; i++) {
            String substring = ((CountryInfoWithPinyin) getData().get(i)).getPinyin().substring(0, 1);
            String upperCase = substring.toUpperCase();
            // Only the first item of each initial letter starts a section
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // The match is case-sensitive (ignoreCase is false) against the upper-cased
                    // initial, so it only finds an earlier head whose pinyin starts with that
                    // upper-case letter; for pinyin 'Aodaliya', 'Aozhou', 'Baxi' the heads are
                    // positions 0 and 2, giving sectionPositions [0, 2].
                    if (StringsKt.startsWith(((CountryInfoWithPinyin) it.next()).getPinyin(), upperCase, false)) {
                        continue positions;
                    }
                }
            }
            arrayList.add(getData().get(i));
            List<Integer> list = this.sectionPositions;
            if (list != null) {
                list.add(Integer.valueOf(i));
            }
        }
        String str = this.indexLetters;
        int length = str.length();
        // One label per character of indexLetters, whichever initials the data actually contains.
        for (int i2 = 0; i2 < length; i2++) {
            arrayList2.add(String.valueOf(str.charAt(i2)));
        }
        // The map is built from the head items and the labels together.
        this.sectionIndexMap = SectionIndexes.Companion.mapOfIndexForSection(arrayList, arrayList2);
        Object[] array = arrayList2.toArray(new String[0]);
        return (String[]) array;
    }

    public final boolean getShowLetter() {
        return this.showLetter;
    }

    /**
     * Calls super.setList directly so the overridden setList does not switch showLetter back on,
     * leaving this list without letter headers.
     */
    public final void setCountries(@NonNull List<CountryInfoWithPinyin> list) {
        this.showLetter = false;
        super.setList((Collection) list);
    }

    public final void setShowLetter(boolean z) {
        this.showLetter = z;
    }

    @Override
    public void setList(@Nullable Collection<? extends CountryInfoWithPinyin> collection) {
        this.showLetter = true;
        super.setList(collection);
    }
}
