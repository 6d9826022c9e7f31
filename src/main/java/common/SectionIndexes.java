package common;

import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the letters of a fast-scroll index onto the sections of an alphabetic list.
 */
public final class SectionIndexes {
    public static final Companion Companion = new Companion();

    private SectionIndexes() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * For each index letter (by its place in letters), the place of the section to scroll to: the section
         * with that initial, else the last one before it, else the first section.
         */
        public final Map<Integer, Integer> mapOfIndexForSection(List<CountryInfoWithPinyin> sections, List<String> letters) {
            Map<Integer, Integer> map = new LinkedHashMap<>();
            for (int i = 0; i < letters.size(); i++) {
                String letter = letters.get(i).toUpperCase();
                int target = 0;
                for (int j = 0; j < sections.size(); j++) {
                    String pinyin = sections.get(j).getPinyin();
                    String initial = pinyin == null || pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
                    if (initial.compareTo(letter) <= 0) {
                        target = j;
                    }
                }
                map.put(i, target);
            }
            return map;
        }
    }
}
