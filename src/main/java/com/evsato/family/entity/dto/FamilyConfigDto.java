package com.evsato.family.entity.dto;

import java.util.List;

/**
 * Family settings from the config service: the levels a join rule may ask of boys (wealth) and
 * girls (charm).
 */
public class FamilyConfigDto {
    public List<String> boy_rich_level;
    public List<String> girl_charm_level;
}
