package com.evsato.lib_common.widget;

import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GiftEffectDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The background tiers of the gift banner row, lowest first; a gift's total (coin times count)
 * takes the highest tier it reaches.
 */
public class GiftEffectProvider {

    private static final GiftEffectProvider INSTANCE = new GiftEffectProvider();

    private final List<GiftEffectDto> effects = new ArrayList<>();

    private GiftEffectProvider() {
        effects.add(new GiftEffectDto(0, R.drawable.gift_combo_bg_1));
        effects.add(new GiftEffectDto(100, R.drawable.gift_combo_bg_2));
        effects.add(new GiftEffectDto(1000, R.drawable.gift_combo_bg_3));
    }

    public static GiftEffectProvider getInstance() {
        return INSTANCE;
    }

    public GiftEffectDto getEffect(int total) {
        GiftEffectDto effect = effects.get(0);
        for (GiftEffectDto dto : effects) {
            if (total >= dto.minTotal) {
                effect = dto;
            }
        }
        return effect;
    }
}
