package app.core;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.time4j.base.ResourceLoader;
import net.time4j.format.NumberType;
import net.time4j.format.PluralCategory;

/**
 * <p>Definiert den Vertrag f&uuml;r die Ermittlung der Pluralkategorie in
 * Abh&auml;ngigkeit eines Z&auml;hlerwertes. </p>
 *
 * <p>Regeln k&ouml;nnen je Sprache registriert werden; ohne Registrierung
 * wird auf den Standardprovider zur&uuml;ckgegriffen. </p>
 */
public abstract class PluralRules {

    //~ Statische Felder/Initialisierungen --------------------------------

    public static final PluralRules cardinalRules;
    public static final PluralRules cardinalRulesAlt;
    public static final PluralRules ordinalRules;
    public static final PluralRules ordinalRulesAlt;

    public static final Map<String, PluralRules> cardinalRulesByLanguage;
    public static final Map<String, PluralRules> ordinalRulesByLanguage;

    static {
        cardinalRules = new NumberPluralRules(NumberType.CARDINALS, true);
        cardinalRulesAlt = new NumberPluralRules(NumberType.CARDINALS, false);
        ordinalRules = new NumberPluralRules(NumberType.ORDINALS, true);
        ordinalRulesAlt = new NumberPluralRules(NumberType.ORDINALS, false);

        cardinalRulesByLanguage = new ConcurrentHashMap<>();
        ordinalRulesByLanguage = new ConcurrentHashMap<>();
    }

    //~ Methoden ----------------------------------------------------------

    /**
     * <p>Liefert die kardinalen Standardregeln f&uuml;r Englisch. </p>
     *
     * @return  standard {@code PluralRules}
     */
    public static PluralRules getCardinalRules() {

        return cardinalRules;

    }

    /**
     * <p>Liefert die ordinalen Standardregeln f&uuml;r Englisch. </p>
     *
     * @return  standard {@code PluralRules}
     */
    public static PluralRules getOrdinalRules() {

        return ordinalRules;

    }

    /**
     * <p>Liefert die kardinalen Standardregeln f&uuml;r nicht-englische
     * Sprachen. </p>
     *
     * @return  standard {@code PluralRules}
     */
    public static PluralRules getCardinalRulesAlt() {

        return cardinalRulesAlt;

    }

    /**
     * <p>Liefert die ordinalen Standardregeln f&uuml;r nicht-englische
     * Sprachen, die immer {@code OTHER} ergeben. </p>
     *
     * @return  standard {@code PluralRules}
     */
    public static PluralRules getOrdinalRulesAlt() {

        return ordinalRulesAlt;

    }

    /**
     * <p>Registriert eine Plural-Regelimplementierung f&uuml;r die angegebene
     * Sprache (und ggf. das Land). </p>
     *
     * @param   locale  language for which plural rules are applicable
     * @param   rules   plural rules valid for given language
     */
    public static void register(
        Locale locale,
        PluralRules rules
    ) {

        Map<String, PluralRules> map = rulesMapFor(rules.getNumberType());
        String key = locale.getLanguage();

        if (!locale.getCountry().equals("")) {
            key = localeKey(locale);
        }

        map.put(key, rules);

    }

    /**
     * <p>Ordnet eine Zahl in bezug auf den Zahlentyp dieser Instanz
     * (kardinal oder ordinal) einer Pluralkategorie zu. </p>
     *
     * @param   number  number to categorize
     * @return  pluralcategory
     */
    public abstract PluralCategory pluralCategory(long number);

    /**
     * <p>Liefert den Zahlentyp dieser Instanz. </p>
     *
     * <p>Auf diese Weise kann ermittelt werden, ob es sich um eine
     * <em>cardinal</em>- oder <em>ordinal</em>-Regelimplementierung handelt. </p>
     *
     * @return  {@link NumberType}
     */
    public abstract NumberType getNumberType();

    public static PluralRules forLocale(
        Locale locale,
        NumberType nt
    ) {

        Map<String, PluralRules> map = rulesMapFor(nt);
        PluralRules rules = null;

        // optimierung, wenn noch nichts geladen:
        if (!map.isEmpty()) {
            // auf gewünschte Sprache prüfen
            if (!locale.getCountry().equals("")) {
                rules = map.get(localeKey(locale));
            }

            // fallback auf generische Sprache
            if (rules == null) {
                rules = map.get(locale.getLanguage());
            }
        }

        if (rules != null) {
            return rules;
        }

        // Fallback auf Standard-Spezifikation ohne weiteres Caching
        return ProviderHolder.getProvider().rulesFor(locale, nt);

    }

    public static Map<String, PluralRules> rulesMapFor(NumberType nt) {

        switch (nt) {
            case CARDINALS:
                return cardinalRulesByLanguage;
            case ORDINALS:
                return ordinalRulesByLanguage;
            default:
                throw new UnsupportedOperationException(nt.name());
        }

    }

    public static String localeKey(Locale locale) {

        return locale.getLanguage() + "_" + locale.getCountry();

    }

    //~ Innere Klassen ----------------------------------------------------

    /**
     * <p>Standard plural rules: cardinals distinguish {@code ONE} and
     * {@code OTHER}, ordinals follow English rules if enabled. </p>
     */
    public static class NumberPluralRules
        extends PluralRules {

        public final NumberType numberType;
        public final boolean englishOrdinals;

        public NumberPluralRules(
            NumberType numberType,
            boolean englishOrdinals
        ) {
            super();

            this.numberType = numberType;
            this.englishOrdinals = englishOrdinals;

        }

        @Override
        public PluralCategory pluralCategory(long number) {

            switch (this.numberType) {
                case CARDINALS:
                    return ((number == 1) ? PluralCategory.ONE : PluralCategory.OTHER);
                case ORDINALS:
                    if (this.englishOrdinals) {
                        long mod10 = number % 10;
                        long mod100 = number % 100;

                        if ((mod10 == 1) && (mod100 != 11)) {
                            return PluralCategory.ONE;
                        } else if ((mod10 == 2) && (mod100 != 12)) {
                            return PluralCategory.TWO;
                        } else if ((mod10 == 3) && (mod100 != 13)) {
                            return PluralCategory.FEW;
                        } else {
                            return PluralCategory.OTHER;
                        }
                    }

                    return PluralCategory.OTHER; // ignorieren
                default:
                    throw new UnsupportedOperationException(this.numberType.name());
            }

        }

        @Override
        public NumberType getNumberType() {

            return this.numberType;

        }

    }

    /**
     * <p>Provider for standard plural rules of English and of all other
     * languages. </p>
     */
    public static class DefaultRulesProvider
        implements PluralRulesProvider {

        //~ Methoden ------------------------------------------------------

        /**
         * @see     PluralRulesProvider#rulesFor(Locale, NumberType)
         */
        @Override
        public PluralRules rulesFor(
            Locale locale,
            NumberType nt
        ) {

            boolean english = (locale.getLanguage().equals("en"));

            switch (nt) {
                case CARDINALS:
                    return (english ? getCardinalRules() : getCardinalRulesAlt());
                case ORDINALS:
                    return (english ? getOrdinalRules() : getOrdinalRulesAlt());
                default:
                    throw new UnsupportedOperationException(nt.name());
            }

        }

    }

    /**
     * <p>Lazy holding of default provider as singleton. </p>
     */
    public static class ProviderHolder {

        //~ Statische Felder/Initialisierungen ------------------------------

        /**
         * <p>Standardprovider. </p>
         */
        public static final PluralRulesProvider provider;

        static {
            // erster registrierter Provider, sonst der eingebaute
            Iterator<PluralRulesProvider> services =
                ResourceLoader.getInstance().services(PluralRulesProvider.class).iterator();

            PluralRulesProvider first;

            if (services.hasNext()) {
                first = services.next();
            } else {
                first = null;
            }

            provider = ((first == null) ? new DefaultRulesProvider() : first);
        }

        //~ Methoden --------------------------------------------------------

        /**
         * @return  default provider
         */
        public static PluralRulesProvider getProvider() {

            return provider;

        }

    }

}
