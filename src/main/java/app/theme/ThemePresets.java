/*
 * Defines the fixed catalogue of selectable color themes as a single static list that is built
 * once, when the class is initialised. Each entry pairs a short lowercase id and a display name
 * with two ColorPalette instances. Each palette is made from thirteen long literals passed through
 * Colors.fromArgb. The class is abstract and holds nothing but this field, so callers read
 * ThemePresets.presets directly. Nothing here looks entries up by id or checks that ids differ, so
 * lookup and uniqueness depend on whoever consumes the list.
 */
package app.theme;

import java.util.List;

import collections.Lists;

import graphics.Colors;

// Built-in themes; each preset holds a dark palette followed by a light one.
public abstract class ThemePresets {
    /**
     * Every palette is constructed during static initialisation, the first time ThemePresets is
     * touched, and the list keeps entries in the order written here. ColorPalette receives its
     * thirteen colors by position, so a given slot must carry the same role in every preset, and a
     * value placed in the wrong slot changes only that role. In every palette shown, the sixth and
     * seventh arguments are identical. The "custom" entry has fixed colors like the others. Adding
     * a preset means supplying two complete thirteen-color palettes, dark first and light second.
     */
    public static final List<ThemePreset> presets = Lists.listOf(
            new ThemePreset("custom", "Custom",
                    new ColorPalette(
                            Colors.fromArgb(4294940672L), Colors.fromArgb(4294948685L), Colors.fromArgb(4278848011L),
                            Colors.fromArgb(4280032286L), Colors.fromArgb(4281084974L), Colors.fromArgb(4292927712L),
                            Colors.fromArgb(4292927712L), Colors.fromArgb(4288256160L), Colors.fromArgb(4281874490L),
                            Colors.fromArgb(4294940672L), Colors.fromArgb(4283215696L), Colors.fromArgb(4294940672L),
                            Colors.fromArgb(4294956367L)),
                    new ColorPalette(
                            Colors.fromArgb(4291588096L), Colors.fromArgb(4294948685L), Colors.fromArgb(4292401368L),
                            Colors.fromArgb(4293454056L), Colors.fromArgb(4291677645L), Colors.fromArgb(4280032031L),
                            Colors.fromArgb(4280032031L), Colors.fromArgb(4281545523L), Colors.fromArgb(4288256409L),
                            Colors.fromArgb(4290272256L), Colors.fromArgb(4281236786L), Colors.fromArgb(4290272256L),
                            Colors.fromArgb(4291403776L))),
            new ThemePreset("nord", "Nord",
                    new ColorPalette(
                            Colors.fromArgb(4287152336L), Colors.fromArgb(4286685633L), Colors.fromArgb(4281218112L),
                            Colors.fromArgb(4282073682L), Colors.fromArgb(4282600542L), Colors.fromArgb(4292402921L),
                            Colors.fromArgb(4292402921L), Colors.fromArgb(4293718004L), Colors.fromArgb(4283192938L),
                            Colors.fromArgb(4293643147L), Colors.fromArgb(4288921228L), Colors.fromArgb(4293643147L),
                            Colors.fromArgb(4293643147L)),
                    new ColorPalette(
                            Colors.fromArgb(4282736773L), Colors.fromArgb(4286685633L), Colors.fromArgb(4292732140L),
                            Colors.fromArgb(4291877090L), Colors.fromArgb(4290824920L), Colors.fromArgb(4281218112L),
                            Colors.fromArgb(4281218112L), Colors.fromArgb(4281218112L), Colors.fromArgb(4287272616L),
                            Colors.fromArgb(4290086446L), Colors.fromArgb(4284185146L), Colors.fromArgb(4290086446L),
                            Colors.fromArgb(4290086446L))),
            new ThemePreset("dracula", "Dracula",
                    new ColorPalette(
                            Colors.fromArgb(4294932934L), Colors.fromArgb(4290614265L), Colors.fromArgb(4280822326L),
                            Colors.fromArgb(4281217088L), Colors.fromArgb(4282270040L), Colors.fromArgb(4294506738L),
                            Colors.fromArgb(4294506738L), Colors.fromArgb(4290033880L), Colors.fromArgb(4283059566L),
                            Colors.fromArgb(4294948972L), Colors.fromArgb(4283497083L), Colors.fromArgb(4294948972L),
                            Colors.fromArgb(4294048396L)),
                    new ColorPalette(
                            Colors.fromArgb(4291842192L), Colors.fromArgb(4288311496L), Colors.fromArgb(4293585632L),
                            Colors.fromArgb(4292927704L), Colors.fromArgb(4291875016L), Colors.fromArgb(4280822326L),
                            Colors.fromArgb(4280822326L), Colors.fromArgb(4281545536L), Colors.fromArgb(4288585368L),
                            Colors.fromArgb(4292118858L), Colors.fromArgb(4281240138L), Colors.fromArgb(4292118858L),
                            Colors.fromArgb(4291407872L))),
            new ThemePreset("gruvbox", "Gruvbox",
                    new ColorPalette(
                            Colors.fromArgb(4294869017L), Colors.fromArgb(4294658356L), Colors.fromArgb(4280821800L),
                            Colors.fromArgb(4282136630L), Colors.fromArgb(4283451717L), Colors.fromArgb(4293647282L),
                            Colors.fromArgb(4293647282L), Colors.fromArgb(4289239428L), Colors.fromArgb(4284898388L),
                            Colors.fromArgb(4294869017L), Colors.fromArgb(4287545468L), Colors.fromArgb(4294869017L),
                            Colors.fromArgb(4292319521L)),
                    new ColorPalette(
                            Colors.fromArgb(4288694288L), Colors.fromArgb(4287307792L), Colors.fromArgb(4294308069L),
                            Colors.fromArgb(4293649880L), Colors.fromArgb(4292794056L), Colors.fromArgb(4282136630L),
                            Colors.fromArgb(4282136630L), Colors.fromArgb(4284898388L), Colors.fromArgb(4290291848L),
                            Colors.fromArgb(4290271760L), Colors.fromArgb(4284185146L), Colors.fromArgb(4290271760L),
                            Colors.fromArgb(4288704536L))),
            new ThemePreset("catppuccin", "Catppuccin",
                    new ColorPalette(
                            Colors.fromArgb(4287214842L), Colors.fromArgb(4291536631L), Colors.fromArgb(4280163886L),
                            Colors.fromArgb(4281414212L), Colors.fromArgb(4282730330L), Colors.fromArgb(4291679988L),
                            Colors.fromArgb(4291679988L), Colors.fromArgb(4290429662L), Colors.fromArgb(4283980656L),
                            Colors.fromArgb(4294620039L), Colors.fromArgb(4289127329L), Colors.fromArgb(4294620039L),
                            Colors.fromArgb(4294566575L)),
                    new ColorPalette(
                            Colors.fromArgb(4279781568L), Colors.fromArgb(4287117807L), Colors.fromArgb(4293125610L),
                            Colors.fromArgb(4292204768L), Colors.fromArgb(4290691788L), Colors.fromArgb(4283191145L),
                            Colors.fromArgb(4283191145L), Colors.fromArgb(4282138712L), Colors.fromArgb(4287928488L),
                            Colors.fromArgb(4291522608L), Colors.fromArgb(4282022464L), Colors.fromArgb(4291522608L),
                            Colors.fromArgb(4288712704L))),
            new ThemePreset("everforest", "Everforest",
                    new ColorPalette(
                            Colors.fromArgb(4289183872L), Colors.fromArgb(4286824594L), Colors.fromArgb(4280165158L),
                            Colors.fromArgb(4281219132L), Colors.fromArgb(4281811269L), Colors.fromArgb(4292069034L),
                            Colors.fromArgb(4292069034L), Colors.fromArgb(4288522656L), Colors.fromArgb(4282469200L),
                            Colors.fromArgb(4293302389L), Colors.fromArgb(4289183872L), Colors.fromArgb(4293302389L),
                            Colors.fromArgb(4292590719L)),
                    new ColorPalette(
                            Colors.fromArgb(4285167616L), Colors.fromArgb(4281706364L), Colors.fromArgb(4293649872L),
                            Colors.fromArgb(4292728512L), Colors.fromArgb(4292135860L), Colors.fromArgb(4283390818L),
                            Colors.fromArgb(4283390818L), Colors.fromArgb(4282403408L), Colors.fromArgb(4287991944L),
                            Colors.fromArgb(4289755216L), Colors.fromArgb(4284119610L), Colors.fromArgb(4289755216L),
                            Colors.fromArgb(4287660080L))),
            new ThemePreset("onedark", "One Dark",
                    new ColorPalette(
                            Colors.fromArgb(4284592111L), Colors.fromArgb(4291197149L), Colors.fromArgb(4280822836L),
                            Colors.fromArgb(4280164904L), Colors.fromArgb(4281086268L), Colors.fromArgb(4289771716L),
                            Colors.fromArgb(4289771716L), Colors.fromArgb(4288521652L), Colors.fromArgb(4283126371L),
                            Colors.fromArgb(4293247099L), Colors.fromArgb(4288201593L), Colors.fromArgb(4293247099L),
                            Colors.fromArgb(4293247099L)),
                    new ColorPalette(
                            Colors.fromArgb(4283072696L), Colors.fromArgb(4291197149L), Colors.fromArgb(4293256677L),
                            Colors.fromArgb(4292532954L), Colors.fromArgb(4291480266L), Colors.fromArgb(4280822836L),
                            Colors.fromArgb(4280822836L), Colors.fromArgb(4281480768L), Colors.fromArgb(4288716960L),
                            Colors.fromArgb(4290086446L), Colors.fromArgb(4284189242L), Colors.fromArgb(4290086446L),
                            Colors.fromArgb(4288712704L))),
            new ThemePreset("tokyonight", "Tokyo Night",
                    new ColorPalette(
                            Colors.fromArgb(4280992734L), Colors.fromArgb(4294407822L), Colors.fromArgb(4279637534L),
                            Colors.fromArgb(4280230709L), Colors.fromArgb(4281752183L), Colors.fromArgb(4290824949L),
                            Colors.fromArgb(4290824949L), Colors.fromArgb(4289311190L), Colors.fromArgb(4281752183L),
                            Colors.fromArgb(4292915048L), Colors.fromArgb(4288597610L), Colors.fromArgb(4292915048L),
                            Colors.fromArgb(4292915048L)),
                    new ColorPalette(
                            Colors.fromArgb(4280324272L), Colors.fromArgb(4294407822L), Colors.fromArgb(4292928748L),
                            Colors.fromArgb(4292139232L), Colors.fromArgb(4291086548L), Colors.fromArgb(4279900966L),
                            Colors.fromArgb(4279900966L), Colors.fromArgb(4280953920L), Colors.fromArgb(4287665320L),
                            Colors.fromArgb(4289753136L), Colors.fromArgb(4283071034L), Colors.fromArgb(4289753136L),
                            Colors.fromArgb(4287655984L))),
            new ThemePreset("srcery", "Srcery",
                    new ColorPalette(
                            Colors.fromArgb(4286363744L), Colors.fromArgb(4285309136L), Colors.fromArgb(4280032025L),
                            Colors.fromArgb(4280689700L), Colors.fromArgb(4281348144L), Colors.fromArgb(4290422399L),
                            Colors.fromArgb(4290422399L), Colors.fromArgb(4287725941L), Colors.fromArgb(4282006074L),
                            Colors.fromArgb(4294926080L), Colors.fromArgb(4285309136L), Colors.fromArgb(4286363744L),
                            Colors.fromArgb(4294688768L)),
                    new ColorPalette(
                            Colors.fromArgb(4283465792L), Colors.fromArgb(4283072688L), Colors.fromArgb(4292136896L),
                            Colors.fromArgb(4291347124L), Colors.fromArgb(4290031520L), Colors.fromArgb(4280032025L),
                            Colors.fromArgb(4280032025L), Colors.fromArgb(4284110152L), Colors.fromArgb(4288188552L),
                            Colors.fromArgb(4290267136L), Colors.fromArgb(4283072688L), Colors.fromArgb(4283465792L),
                            Colors.fromArgb(4288708608L))),
            new ThemePreset("kanagawa", "Kanagawa",
                    new ColorPalette(
                            Colors.fromArgb(4291513186L), Colors.fromArgb(4286487768L), Colors.fromArgb(4280229672L),
                            Colors.fromArgb(4280953399L), Colors.fromArgb(4281742918L), Colors.fromArgb(4292663226L),
                            Colors.fromArgb(4292663226L), Colors.fromArgb(4291346579L), Colors.fromArgb(4285229952L),
                            Colors.fromArgb(4294942267L), Colors.fromArgb(4285961322L), Colors.fromArgb(4291513186L),
                            Colors.fromArgb(4293313412L)),
                    new ColorPalette(
                            Colors.fromArgb(4291513186L), Colors.fromArgb(4286487768L), Colors.fromArgb(4294374376L),
                            Colors.fromArgb(4293716188L), Colors.fromArgb(4292926672L), Colors.fromArgb(4282005040L),
                            Colors.fromArgb(4282005040L), Colors.fromArgb(4285163096L), Colors.fromArgb(4290293920L),
                            Colors.fromArgb(4293304379L), Colors.fromArgb(4285176410L), Colors.fromArgb(4291985049L),
                            Colors.fromArgb(4289761344L))),
            new ThemePreset("ayu", "Ayu",
                    new ColorPalette(
                            Colors.fromArgb(4294947924L), Colors.fromArgb(4284272614L), Colors.fromArgb(4278849044L),
                            Colors.fromArgb(4279507746L), Colors.fromArgb(4280165935L), Colors.fromArgb(4292466638L),
                            Colors.fromArgb(4292466638L), Colors.fromArgb(4287336331L), Colors.fromArgb(4282205521L),
                            Colors.fromArgb(4294947924L), Colors.fromArgb(4287092365L), Colors.fromArgb(4294947924L),
                            Colors.fromArgb(4294961565L)),
                    new ColorPalette(
                            Colors.fromArgb(4293421619L), Colors.fromArgb(4279539670L), Colors.fromArgb(4294638330L),
                            Colors.fromArgb(4293980400L), Colors.fromArgb(4293454056L), Colors.fromArgb(4282598211L),
                            Colors.fromArgb(4282598211L), Colors.fromArgb(4285229931L), Colors.fromArgb(4289769648L),
                            Colors.fromArgb(4293421619L), Colors.fromArgb(4284194901L), Colors.fromArgb(4293421619L),
                            Colors.fromArgb(4290813952L))),
            new ThemePreset("emerald", "Emerald",
                    new ColorPalette(
                            Colors.fromArgb(4283484280L), Colors.fromArgb(4288215960L), Colors.fromArgb(4279901466L),
                            Colors.fromArgb(4280625701L), Colors.fromArgb(4281679157L), Colors.fromArgb(4292142548L),
                            Colors.fromArgb(4292142548L), Colors.fromArgb(4288458908L), Colors.fromArgb(4282404164L),
                            Colors.fromArgb(4283484280L), Colors.fromArgb(4288215960L), Colors.fromArgb(4283484280L),
                            Colors.fromArgb(4293976192L)),
                    new ColorPalette(
                            Colors.fromArgb(4281240407L), Colors.fromArgb(4282168177L), Colors.fromArgb(4292929760L),
                            Colors.fromArgb(4291877072L), Colors.fromArgb(4290299064L), Colors.fromArgb(4279904796L),
                            Colors.fromArgb(4279904796L), Colors.fromArgb(4280957484L), Colors.fromArgb(4287142024L),
                            Colors.fromArgb(4281240407L), Colors.fromArgb(4282168177L), Colors.fromArgb(4281240407L),
                            Colors.fromArgb(4286607376L))),
            new ThemePreset("amethyst", "Amethyst",
                    new ColorPalette(
                            Colors.fromArgb(4288243404L), Colors.fromArgb(4292505814L), Colors.fromArgb(4280097316L),
                            Colors.fromArgb(4280820787L), Colors.fromArgb(4281872968L), Colors.fromArgb(4292925680L),
                            Colors.fromArgb(4292925680L), Colors.fromArgb(4289239232L), Colors.fromArgb(4282663000L),
                            Colors.fromArgb(4290480349L), Colors.fromArgb(4292505814L), Colors.fromArgb(4290480349L),
                            Colors.fromArgb(4293976192L)),
                    new ColorPalette(
                            Colors.fromArgb(4286270376L), Colors.fromArgb(4289744301L), Colors.fromArgb(4293453040L),
                            Colors.fromArgb(4292400352L), Colors.fromArgb(4291347664L), Colors.fromArgb(4280952888L),
                            Colors.fromArgb(4280952888L), Colors.fromArgb(4282005576L), Colors.fromArgb(4288188584L),
                            Colors.fromArgb(4287643808L), Colors.fromArgb(4285155978L), Colors.fromArgb(4287643808L),
                            Colors.fromArgb(4286075040L))),
            new ThemePreset("ruby", "Ruby",
                    new ColorPalette(
                            Colors.fromArgb(4292874591L), Colors.fromArgb(4294929259L), Colors.fromArgb(4280096280L),
                            Colors.fromArgb(4280950820L), Colors.fromArgb(4282001456L), Colors.fromArgb(4293974240L),
                            Colors.fromArgb(4293974240L), Colors.fromArgb(4290287776L), Colors.fromArgb(4283054144L),
                            Colors.fromArgb(4294929259L), Colors.fromArgb(4294929259L), Colors.fromArgb(4294929259L),
                            Colors.fromArgb(4293976192L)),
                    new ColorPalette(
                            Colors.fromArgb(4289727290L), Colors.fromArgb(4292691029L), Colors.fromArgb(4294502636L),
                            Colors.fromArgb(4293449952L), Colors.fromArgb(4292397264L), Colors.fromArgb(4280948768L),
                            Colors.fromArgb(4280948768L), Colors.fromArgb(4283050040L), Colors.fromArgb(4288188576L),
                            Colors.fromArgb(4289727290L), Colors.fromArgb(4287314522L), Colors.fromArgb(4289727290L),
                            Colors.fromArgb(4286599264L))),
            new ThemePreset("sapphire", "Sapphire",
                    new ColorPalette(
                            Colors.fromArgb(4283076825L), Colors.fromArgb(4285198330L), Colors.fromArgb(4279901476L),
                            Colors.fromArgb(4280625717L), Colors.fromArgb(4281679178L), Colors.fromArgb(4291877096L),
                            Colors.fromArgb(4291877096L), Colors.fromArgb(4287144120L), Colors.fromArgb(4282402904L),
                            Colors.fromArgb(4283076825L), Colors.fromArgb(4285198330L), Colors.fromArgb(4283076825L),
                            Colors.fromArgb(4292929791L)),
                    new ColorPalette(
                            Colors.fromArgb(4280969384L), Colors.fromArgb(4281368736L), Colors.fromArgb(4293191920L),
                            Colors.fromArgb(4291877092L), Colors.fromArgb(4290299088L), Colors.fromArgb(4280954936L),
                            Colors.fromArgb(4280954936L), Colors.fromArgb(4283062376L), Colors.fromArgb(4287142056L),
                            Colors.fromArgb(4280969384L), Colors.fromArgb(4280320144L), Colors.fromArgb(4280969384L),
                            Colors.fromArgb(4283457672L))));
}
