package app.core;

import java.util.Locale;

import net.time4j.format.NumberType;

/** Gives the plural rules of a language; PluralRules takes the first one registered as a service. */
public interface PluralRulesProvider {
    PluralRules rulesFor(Locale locale, NumberType numberType);
}
