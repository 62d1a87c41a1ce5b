// Editor commands for WangRichEditor; changes and selection state go back through window.AndroidRE.
var editor = document.getElementById('editor'), range = null;

function closest(re) {
  var s = getSelection(), n = s.rangeCount ? s.anchorNode : null;
  for (; n && n !== editor; n = n.parentNode) if (n.nodeType === 1 && re.test(n.tagName)) return n;
  return null;
}

function state() {
  var q = function (c) { return document.queryCommandState(c); }, v = function (c) { return document.queryCommandValue(c); };
  var bq = closest(/^BLOCKQUOTE$/);
  return {
    Bold: q('bold'), Italic: q('italic'), UnderLine: q('underline'), StrikeThrough: q('strikeThrough'),
    SubScript: q('subscript'), SuperScript: q('superscript'), NumberList: q('insertOrderedList'), BulletList: q('insertUnorderedList'),
    AlignLeft: q('justifyLeft'), AlignCenter: q('justifyCenter'), AlignRight: q('justifyRight'),
    Head: !!closest(/^H[1-6]$/), Code: !!closest(/^PRE$/),
    // execCommand('indent') wraps in a blockquote with an inline left margin; a quote has none
    Indent: !!(bq && bq.style.marginLeft), BlockQuote: !!(bq && !bq.style.marginLeft),
    FontSize: v('fontSize'), FontColor: v('foreColor'), TextBgColor: v('backColor')
  };
}

function reportState() { AndroidRE.onState(JSON.stringify(state())); }
function changed() { AndroidRE.onChange(editor.innerHTML); reportState(); }

function tag(name, attrs, text) {
  var e = document.createElement(name);
  for (var k in attrs) e.setAttribute(k, attrs[k]);
  if (text) e.textContent = text;
  return e.outerHTML;
}

editor.addEventListener('input', changed);
editor.addEventListener('click', function (e) {
  var t = e.target;
  if (t.type === 'checkbox') {
    if (t.checked) t.setAttribute('checked', ''); else t.removeAttribute('checked');
    changed();
  }
});
document.addEventListener('selectionchange', function () {
  var s = getSelection();
  if (s.rangeCount && editor.contains(s.anchorNode)) { range = s.getRangeAt(0); reportState(); }
});

var RE = {
  exec: function (cmd, value) {
    if (document.activeElement !== editor) {
      editor.focus();
      if (range) { var s = getSelection(); s.removeAllRanges(); s.addRange(range); }
    }
    document.execCommand(cmd, false, value);
  },
  setHtml: function (html) { editor.innerHTML = html; },
  setPlaceholder: function (text) { editor.setAttribute('placeholder', text); },
  setBaseStyle: function (key, value) { editor.style[key] = value; },
  setParagraph: function () {
    var list = closest(/^OL$/) ? 'insertOrderedList' : closest(/^UL$/) ? 'insertUnorderedList' : null;
    if (list) return RE.exec(list);
    var b = closest(/^(BLOCKQUOTE|PRE|H[1-6])$/);
    if (!b) return RE.exec('formatBlock', '<p>');
    var p = document.createElement('p');
    while (b.firstChild) p.appendChild(b.firstChild);
    b.parentNode.replaceChild(p, b);
    changed();
  },
  insertTodo: function () { RE.exec('insertHTML', '<div><input type="checkbox">&nbsp;</div>'); },
  insertLink: function (href, title) {
    if (getSelection().isCollapsed) RE.exec('insertHTML', tag('a', {href: href}, title));
    else RE.exec('createLink', href);
  },
  insertImage: function (src, alt) { RE.exec('insertHTML', tag('img', {src: src, alt: alt}) + '<br>'); },
  insertVideo: function (src, poster, width, height) {
    RE.exec('insertHTML', tag('video', {src: src, poster: poster, width: width, height: height, controls: ''}) + '<br>');
  }
};
